/*
 * Lists PaperPdf items in rows of the iteam_paper_one layout, ordered by ascending paperPriority
 * rather than by the order they were passed in. Each row shows the paper name through toOdiaString
 * and loads paperThumb into its ImageView with Coil. Taps go to the caller's onPaperClickListner
 * along with the paper and the row view. Every position lookup goes through the sorted copy, so
 * positions refer to sorted order.
 */
package com.pelnolin.odiapaper.adaptor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.Gson
import com.pelnolin.odiapaper.PaperPdf
import com.pelnolin.odiapaper.R
import com.pelnolin.odiapaper.utlis.toOdiaString
import org.jetbrains.anko.sdk27.coroutines.onClick

class paperOneAdaptor(
    var listItem: List<PaperPdf>,
    var cnt: Context, var onPaperClickListener: onPaperClickListner
) :
    RecyclerView.Adapter<paperOneAdaptor.ViewHolder>() {

    private val gson = Gson()
    /**
     * Sorted once at construction. sortedBy is stable, so priorities 3, 1, 1 become 1, 1, 3, and
     * the two 1s keep their original order. Reassigning listItem later does not change what is
     * shown.
     */
    private val mList = listItem.sortedBy { it.paperPriority }
    private val storageReference = FirebaseStorage.getInstance().reference

    interface onPaperClickListner {
        fun paperClick(paper: PaperPdf, view: View)
    }


    // create an inner class with name ViewHolder
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var imageView: ImageView = v.findViewById(R.id.paperOneImageView)
        var textView: TextView = v.findViewById(R.id.paperOneTextView)

        fun bindPaper(paper: PaperPdf, onPaperClickListener: onPaperClickListner) {
            textView.text = toOdiaString(paper.paperName)

            // Coil's shared loader runs the request asynchronously, so the thumbnail appears after
            // bind returns. Targeting the ImageView applies the result to it directly.
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(paper.paperThumb)
                .target(imageView)
                .build()
            imageLoader.enqueue(request)


            itemView.onClick {
                onPaperClickListener.paperClick(paper, itemView)
            }
        }

    }


    /**
     * Counts the sorted copy, which holds the same number of items as listItem did at
     * construction.
     */
    override fun getItemCount(): Int  = mList.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val v = LayoutInflater.from(cnt).inflate(R.layout.iteam_paper_one, parent, false)


        return ViewHolder(v)
    }

    /**
     * p1 indexes the sorted mList, so the paper bound and reported on click is the one shown in
     * that row, not listItem[p1].
     */
    override fun onBindViewHolder(p0: ViewHolder, p1: Int) {
        val paperitiam = mList[p1]
        p0.bindPaper(paperitiam, onPaperClickListener)
    }
}

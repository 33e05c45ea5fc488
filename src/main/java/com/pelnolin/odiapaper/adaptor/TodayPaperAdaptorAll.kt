/*
 * Binds an array of TodayPaper items to rows of the iteam_paper_one layout, one row per element in
 * array order. Each row loads a thumbnail from Firebase Storage under today's date folder and
 * shows the paper name through toOdiaString. A tap serializes the row's item to JSON with Gson and
 * navigates from TodayPaperFragment to the paper category screen with that string as the argument.
 */
package com.pelnolin.odiapaper.adaptor

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.google.gson.Gson
import com.pelnolin.odiapaper.PaperOneViewHolder
import com.pelnolin.odiapaper.R
import com.pelnolin.odiapaper.TodayPaper
import com.pelnolin.odiapaper.fragments.TodayPaperFragmentDirections
import com.pelnolin.odiapaper.loadImageWithFirebaseUrl
import com.pelnolin.odiapaper.other.CONSTANTSKt
import com.pelnolin.odiapaper.utlis.toOdiaString
import org.jetbrains.anko.sdk27.coroutines.onClick

class TodayPaperAdaptorAll(
    private val mList: Array<TodayPaper>,
    private val mContext: Context,
) :
    RecyclerView.Adapter<PaperOneViewHolder>() {

    /**
     * Root reference of the default Firebase Storage bucket; every bind builds its thumbnail path
     * as a child of it.
     */
    private val storageReference: StorageReference = FirebaseStorage.getInstance().reference
    private val gson = Gson()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaperOneViewHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.iteam_paper_one, parent, false)
        return PaperOneViewHolder(view)

    }

    override fun onBindViewHolder(holder: PaperOneViewHolder, position: Int) {
        val todayPaper = mList[position]
        val pdfPath = todayPaper.paperName
        // paperName picks the folder and edName the file, so paperName "A" with edName "B" gives a
        // path ending in /A/B.jpg.
        val Thumbpath = todayPaper.edName
        // Thumbnail lives under /epaperThumb/<today>/<paper>/<edition>.jpg
        val thumbref = storageReference.child("/epaperThumb/${CONSTANTSKt.getTODAY_STRING()}/$pdfPath/$Thumbpath.jpg")

        holder.imageView.loadImageWithFirebaseUrl(mContext, thumbref)

        holder.textView.text = toOdiaString(pdfPath)

        holder.itemView.onClick {
            // The listener looks up mList with the position captured when this row was bound, and
            // the whole item is passed on as a JSON string.
            val paperjsonstring = Gson().toJson(mList[position])
            val action =
                TodayPaperFragmentDirections.actionTodayPaperFragmentToPaperCatagoryFragment(
                    paperjsonstring
                )
            // The controller is found from the tapped row's view, so the row must sit inside a
            // NavHost whose current destination defines this action.
            holder.itemView.findNavController().navigate(action)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}

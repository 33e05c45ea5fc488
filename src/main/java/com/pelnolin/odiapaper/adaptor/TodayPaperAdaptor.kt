/*
 * Lists today's papers as thumbnail cards and opens a paper's category screen on tap. Each
 * thumbnail comes from a Firebase Storage path built from today's date string, the paper name and
 * the edition name. Each label is the paper name turned into Odia text. A tap serializes the
 * tapped TodayPaper with Gson and passes that JSON as the navigation argument.
 */
package com.pelnolin.odiapaper.adaptor

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.google.gson.Gson
import com.pelnolin.odiapaper.PaperOneViewHolder
import com.pelnolin.odiapaper.R
import com.pelnolin.odiapaper.TodayPaper
import com.pelnolin.odiapaper.loadImageWithFirebaseUrl
import com.pelnolin.odiapaper.other.CONSTANTSKt
import com.pelnolin.odiapaper.ui.home.HomeFragmentDirections
import com.pelnolin.odiapaper.utlis.toOdiaString
import org.jetbrains.anko.sdk27.coroutines.onClick

class TodayPaperAdaptor(list: Array<TodayPaper>, context: Context) : RecyclerView.Adapter<PaperOneViewHolder>() {
    val mList = list
    val mContext = context
    /**
     * Every bind shares this one root reference and derives a child reference from it for each
     * item.
     */
    private val storageReference: StorageReference = FirebaseStorage.getInstance().reference

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: PaperOneViewHolder, position: Int) {
        val paperName = mList[position].paperName
        val edName = mList[position].edName
        // For paper P and edition E this gives /epaperThumb/<today string>/P/E.jpg.
        val paperUrl =
            "/epaperThumb/${CONSTANTSKt.getTODAY_STRING()}/${paperName}/${edName}.jpg"
        holder.imageView.loadImageWithFirebaseUrl(mContext, storageReference.child(paperUrl))
        holder.textView.text = paperName.toOdiaString()
        holder.itemView.onClick {
            // position is captured at bind time, so the click serializes the item that was bound
            // to this holder at that moment.
            val paper = Gson().toJson(mList[position])
            val action: NavDirections =
                HomeFragmentDirections.actionNavHomeToPaperCatagoryFragment(paper)
            holder.itemView.findNavController().navigate(action)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaperOneViewHolder {
        return PaperOneViewHolder(
            LayoutInflater.from(mContext).inflate(
                R.layout.iteam_paper_two, parent, false
            )
        )
    }
}

/*
 * Shows one row per Magazine, with a thumbnail loaded from Firebase Storage and the edition name
 * shown in Odia. Each thumbnail path is built from the entry's date, paper name and edition name.
 * Tapping a row navigates from home to the magazine category destination with the raw paper and
 * edition names, so the stored names, not the displayed text, reach the next screen.
 */
package com.pelnolin.odiapaper.adaptor

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.storage.FirebaseStorage
import com.pelnolin.odiapaper.Magazine
import com.pelnolin.odiapaper.PaperOneViewHolder
import com.pelnolin.odiapaper.R
import com.pelnolin.odiapaper.loadImageWithFirebaseUrl
import com.pelnolin.odiapaper.ui.home.HomeFragmentDirections
import com.pelnolin.odiapaper.utlis.toOdiaString
import org.jetbrains.anko.sdk27.coroutines.onClick

class MagazineAdaptor(val mList: Array<Magazine>, val mContext: Context) : RecyclerView.Adapter<PaperOneViewHolder>() {
    /**
     * A single root storage reference is created per adapter, and each bind builds a child
     * reference from it.
     */
    private val storageReference = FirebaseStorage.getInstance().reference
    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: PaperOneViewHolder, position: Int) {
        val paperName = mList[position].paperName
        val edName = mList[position].edName
        val date = mList[position].date

        // For date "d", paperName "p" and edName "e", this gives "/epaperThumb/d/p/e.jpg", so a
        // thumbnail appears only if a file exists at exactly that path.
        val path = "/epaperThumb/$date/$paperName/$edName.jpg"


        holder.apply {

            val imageView = imageView
            val paperStorageReference = storageReference.child(path)
            imageView.loadImageWithFirebaseUrl(mContext, paperStorageReference)

            ///////////////////////////////////// Text View  /////////////////////////////////////////
            val textView = textView
            // Only the displayed text is converted; the unconverted edName is still used in the
            // storage path and in the navigation action.
            textView.text = edName.toOdiaString()
            ///////////////////////////////////// Action Button ///////////////////////////////////////
            itemView.onClick {
                // The arguments are taken from locals read at bind time, so a tap sends the values
                // of the row as it was bound.
                val action = HomeFragmentDirections.actionNavHomeToMagazineCatagoryFragment(
                    paperName,
                    edName
                )

                itemView.findNavController().navigate(action)

            }


        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaperOneViewHolder {
        return PaperOneViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.iteam_paper_one,parent,false)
        )
    }
}

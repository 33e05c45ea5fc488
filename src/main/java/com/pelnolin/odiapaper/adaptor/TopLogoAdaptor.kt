/*
 * Shows an array of Logo items as image-only rows of the iteam_paper_name_logo layout, one per
 * element. onBindViewHolder hands each Logo to its ViewHolder, which loads logo.image into the
 * row's ImageView. Taps go to the OnTopLogoClickListner supplied at construction, along with the
 * Logo and the tapped view.
 */
package com.pelnolin.odiapaper.adaptor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.pelnolin.odiapaper.Models.Logo
import com.pelnolin.odiapaper.R
import com.pelnolin.odiapaper.loadImageWithUrl
import org.jetbrains.anko.sdk27.coroutines.onClick

class TopLogoAdaptor(
    val list: Array<Logo>,
    val context: Context,
    var onTopLogoClickListner: OnTopLogoClickListner,
) :
    RecyclerView.Adapter<TopLogoAdaptor.ViewHolder>() {

    /**
     * Callback the hosting screen implements to react to a logo tap; the adapter does no
     * navigation of its own.
     */
    interface OnTopLogoClickListner {
        fun TopLogoONClick(logo: Logo, view: View)
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var imageView: ImageView = v.findViewById(R.id.paperLogoImageView)

        fun bind(logo: Logo, onTopLogoClickListner: OnTopLogoClickListner) {
            imageView.loadImageWithUrl(imageView.context,logo.image)

            // The click handler is replaced on every bind, so a recycled row reports the logo it
            // was most recently bound to.
            itemView.onClick {
                onTopLogoClickListner.TopLogoONClick(logo, itemView)
            }
        }

    }

    override fun getItemCount(): Int = list.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.iteam_paper_name_logo, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The listener is read at bind time, so reassigning onTopLogoClickListner only affects
        // rows bound after the change.
        holder.bind(list[position], onTopLogoClickListner)
    }
}

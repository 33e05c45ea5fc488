/*
 * Lists Logo entries in a RecyclerView, ordered by priority, with each row showing the entry's
 * name and image. Tapping a row navigates from the home destination to the web news category
 * destination and passes the entry's name as the argument.
 */
package com.pelnolin.odiapaper.adaptor

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.pelnolin.odiapaper.CategoryViewHolder
import com.pelnolin.odiapaper.Models.Logo
import com.pelnolin.odiapaper.R
import com.pelnolin.odiapaper.loadImageWithUrl
import com.pelnolin.odiapaper.ui.home.HomeFragmentDirections
import org.jetbrains.anko.sdk27.coroutines.onClick

class CategoryAdaptor(
    list: Array<Logo> , context: Context
) : RecyclerView.Adapter<CategoryViewHolder>() {
    /**
     * sortedBy builds a new ascending list and is stable, so entries with equal priority keep
     * their input order; every later index refers to this sorted list, not to the array passed in.
     */
    var mCategoryList = list.sortedBy { it.priority }
    var mContext = context

    override fun getItemCount(): Int {
        return mCategoryList.size
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.apply {

            val imageView = mImageView
            val textView = mTextView
            textView.text = mCategoryList[position].name
            imageView.loadImageWithUrl(mContext, mCategoryList[position].image.toString())
            // The click handler captures position at bind time, so it passes the name of the row
            // as it was bound.
            itemView.onClick {
                val action = HomeFragmentDirections.actionNavHomeToWebNewsCategoryFragment(
                    mCategoryList[position].name
                )
                itemView.findNavController().navigate(action)
            }

        }
    }


    /**
     * Rows are inflated from iteam_category with the adapter's own context, not the parent's, and
     * are not attached to the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(LayoutInflater.from(mContext).inflate(R.layout.iteam_category,parent,false))
    }
}

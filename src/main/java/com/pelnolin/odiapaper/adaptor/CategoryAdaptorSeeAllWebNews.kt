/*
 * Lists Logo entries in a grid or list, ordered by priority, using the larger iteam_category_big
 * row layout. A tap navigates from the see-all category destination to the web news category
 * destination and passes the entry's name, so this adapter belongs on that screen's navigation
 * graph.
 */
package com.pelnolin.odiapaper.adaptor

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.pelnolin.odiapaper.CategoryBigViewHolder
import com.pelnolin.odiapaper.Models.Logo
import com.pelnolin.odiapaper.R
import com.pelnolin.odiapaper.loadImageWithUrl
import com.pelnolin.odiapaper.fragments.SeeAllWebnewsCatagoryFragmentDirections
import org.jetbrains.anko.sdk27.coroutines.onClick

class CategoryAdaptorSeeAllWebNews(
    list: Array<Logo> , context: Context
) : RecyclerView.Adapter<CategoryBigViewHolder>() {
    /**
     * This is a stable ascending sort into a new list, so ties on priority keep input order;
     * getItemCount and onBindViewHolder both index into this sorted list.
     */
    var mCategoryList = list.sortedBy { it.priority }
    var mContext = context

    override fun getItemCount(): Int {
        return mCategoryList.size
    }

    override fun onBindViewHolder(holder: CategoryBigViewHolder, position: Int) {
        holder.apply {

            val imageView = mImageView
            val textView = mTextView
            textView.text = mCategoryList[position].name
            imageView.loadImageWithUrl(mContext, mCategoryList[position].image.toString())
            // position is captured when the row is bound, and that row's name becomes the
            // navigation argument.
            itemView.onClick {
                val action = SeeAllWebnewsCatagoryFragmentDirections.actionSeeAllWebnewsCatagoryFragmentToWebNewsCategoryFragment(
                    mCategoryList[position].name
                )
                itemView.findNavController().navigate(action)
            }

        }
    }


    /**
     * The layout differs from the home category adapter, so the view holder type must match
     * iteam_category_big's views.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryBigViewHolder {
        return CategoryBigViewHolder(LayoutInflater.from(mContext).inflate(R.layout.iteam_category_big,parent,false))
    }
}

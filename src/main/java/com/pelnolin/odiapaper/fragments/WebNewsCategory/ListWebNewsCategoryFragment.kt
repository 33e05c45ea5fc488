/*
 * Shows a paged, newest-first list of webNews documents whose tags array contains the tag passed
 * as a navigation argument, and opens a tapped item in a viewer. onCreateView reads the tag,
 * onViewCreated builds the query and adapter from it, and onStart and onStop then start and stop
 * that adapter, so this lifecycle order is what fills the lateinit fields in time. Taps come back
 * through WebNewsListener.
 */
package com.pelnolin.odiapaper.fragments.WebNewsCategory

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.firebase.ui.firestore.paging.FirestorePagingOptions
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.gson.Gson
import com.pelnolin.odiapaper.WebNews
import com.pelnolin.odiapaper.activity.MainActivity
import com.pelnolin.odiapaper.adaptor.WebNewsFirestorePagingAdapter
import com.pelnolin.odiapaper.databinding.FragmentWebNewsCategoryBinding
import com.pelnolin.odiapaper.interface_.WebNewsListener

class ListWebNewsCategoryFragment : Fragment(),WebNewsListener {

    val viewModel:ListWebNewsCategoryViewModel by viewModels()
    private val db = FirebaseFirestore.getInstance()
    private val args:ListWebNewsCategoryFragmentArgs by navArgs()
    private val gson = Gson()

    private lateinit var binding: FragmentWebNewsCategoryBinding
    private lateinit var adaptor:WebNewsFirestorePagingAdapter
    private lateinit var tagName:String


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // for title name
        val activity = activity as MainActivity
        activity.supportActionBar?.title = tagName
        //query

        val query = db.collection("webNews")
            .orderBy("pub_date",Query.Direction.DESCENDING)
            .whereArrayContains("tags",tagName)


        // Loads pages of 20 documents and asks for the next page once scrolling comes within 10
        // items of the loaded end; with placeholders off, only loaded items are counted.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPrefetchDistance(10)
            .setPageSize(20)
            .build()

        // Paging is bound to the view lifecycle, which ends when the view is destroyed even if the
        // fragment remains.
        val options = FirestorePagingOptions.Builder<WebNews>()
            .setLifecycleOwner(viewLifecycleOwner)
            .setQuery(query, config, WebNews::class.java)
            .build()

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adaptor = WebNewsFirestorePagingAdapter(options,this)
        binding.recyclerView.adapter = adaptor


    }

    override fun webNewsOnclick(webNews: WebNews) {
        // Serializing the whole item with Gson lets it travel as one string argument to the
        // viewer.
        val jsonData = gson.toJson(webNews)

        val action = ListWebNewsCategoryFragmentDirections.actionWebNewsCategoryFragmentToWebNewsViewerActivity(jsonData)
        findNavController().navigate(action)
        Log.d(TAG, "webNewsClick: ${webNews.title}")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWebNewsCategoryBinding.inflate(layoutInflater,container,false)
        // Read here because onViewCreated, which runs after this, needs the tag for the title and
        // the query.
        tagName = args.seachName
        return binding.root
    }
    override fun onStart() {
        super.onStart()
        adaptor.startListening()
    }

    override fun onStop() {
        super.onStop()
        adaptor.stopListening()
    }

    companion object{
        private const val TAG = "ListWebNewsCategoryFrag"
    }
}

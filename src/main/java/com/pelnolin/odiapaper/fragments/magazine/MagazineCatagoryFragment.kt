/*
 * Lists the issues of one magazine edition in a wrapping grid that updates live from Firestore.
 * onCreateView inflates the shared paper-category layout and sets the title to the paperName
 * argument in Odia. onViewCreated builds the query and adapter and attaches them. onStart and
 * onStop switch the adapter's listening on and off; onViewCreated runs before onStart, so the
 * adapter field is set when startListening is called.
 */
package com.pelnolin.odiapaper.fragments.magazine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.firebase.ui.firestore.FirestoreRecyclerOptions
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.firestore.Query
import com.pelnolin.odiapaper.PaperPdf
import com.pelnolin.odiapaper.activity.MainActivity
import com.pelnolin.odiapaper.databinding.FragmentPaperCatagoryBinding
import com.pelnolin.odiapaper.newAdaptor.PaperEditionAdaptor
import com.pelnolin.odiapaper.utlis.toOdiaString

class MagazineCatagoryFragment : Fragment() {

    private lateinit var binding : FragmentPaperCatagoryBinding
    private val args by navArgs<MagazineCatagoryFragmentArgs>()
    private lateinit var adapter : PaperEditionAdaptor
    private val db = FirebaseFirestore.getInstance()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //that magazine's issues, newest first
        val query = db.collection("papers")
            .whereEqualTo("paperName", args.paperName)
            .whereEqualTo("edName", args.edName)
            .orderBy("paperDate", Query.Direction.DESCENDING)

        val options = FirestoreRecyclerOptions.Builder<PaperPdf>()
            .setQuery(query, MetadataChanges.EXCLUDE, PaperPdf::class.java)
            .build()

        adapter = PaperEditionAdaptor(
            options
        )
        val flexBoxLayoutManager= FlexboxLayoutManager(requireContext())
        // SPACE_EVENLY spreads the items of each wrapped row with equal gaps, the edges included.
        flexBoxLayoutManager.justifyContent = JustifyContent.SPACE_EVENLY

        binding.apply {
            recyclerView.apply {
                layoutManager = flexBoxLayoutManager
                // The qualified this picks the fragment's adapter field; a plain adapter here
                // would be the RecyclerView's own property.
                adapter = this@MagazineCatagoryFragment.adapter
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //inflating the layout
        binding = FragmentPaperCatagoryBinding.inflate(layoutInflater, container, false)

        //setting the title for appbar
        val toolbar = (activity as MainActivity).supportActionBar
        toolbar?.title = toOdiaString(args.paperName)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        adapter.startListening()
    }

    override fun onStop() {
        super.onStop()
        // Stopping releases the Firestore listener while the fragment is not visible; the next
        // onStart resumes it.
        adapter.stopListening()
    }
}

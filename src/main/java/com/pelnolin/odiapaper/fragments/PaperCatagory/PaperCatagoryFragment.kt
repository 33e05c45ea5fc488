/*
 * Shows today's editions of one newspaper in a flexbox grid, kept live from Firestore.
 * onCreateView decodes the chosen paper from the JSON navigation argument and sets the app bar
 * title. onViewCreated then uses that paper's name to build the query and adapter, and onStart and
 * onStop start and stop the adapter's listener. The paper and adapter are lateinit, so this
 * lifecycle order must hold.
 */
package com.pelnolin.odiapaper.fragments.PaperCatagory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.firebase.ui.firestore.FirestoreRecyclerOptions
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.MetadataChanges
import com.google.gson.Gson
import com.pelnolin.odiapaper.PaperPdf
import com.pelnolin.odiapaper.activity.MainActivity
import com.pelnolin.odiapaper.adaptor.paperOneAdaptor
import com.pelnolin.odiapaper.databinding.FragmentPaperCatagoryBinding
import com.pelnolin.odiapaper.newAdaptor.PaperEditionAdaptor
import com.pelnolin.odiapaper.other.CONSTANTSKt
import com.pelnolin.odiapaper.utlis.toOdiaString

class PaperCatagoryFragment : Fragment(), paperOneAdaptor.onPaperClickListner {

    private val model by viewModels<PaperCatagoryViewModel>()
    private lateinit var binding : FragmentPaperCatagoryBinding
    private lateinit var paperPdf: PaperPdf
    private val args by navArgs<PaperCatagoryFragmentArgs>()
    private val gson = Gson()
    private lateinit var adapter : PaperEditionAdaptor
    private val db = FirebaseFirestore.getInstance()

    /**
     * Runs after onCreateView, so paperPdf is already set; the query keeps only documents whose
     * paperDate is today's string and whose paperName matches the chosen paper.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //setting up the adapter for main recyclerView
        val query = db.collection("papers")
            .whereEqualTo("paperDate", CONSTANTSKt.getTODAY_STRING())
            .whereEqualTo("paperName", paperPdf.paperName)

        // EXCLUDE means a change that touches only snapshot metadata, such as a local write being
        // confirmed, does not refresh the list.
        val options = FirestoreRecyclerOptions.Builder<PaperPdf>()
            .setQuery(query, MetadataChanges.EXCLUDE, PaperPdf::class.java)
            .build()

        adapter = PaperEditionAdaptor(
            options
        )
        val flexBoxLayoutManager= FlexboxLayoutManager(requireContext())
        // SPACE_EVENLY gives equal gaps between and around cards, so a row of three cards has four
        // equal gaps.
        flexBoxLayoutManager.justifyContent = JustifyContent.SPACE_EVENLY

        binding.apply {
            recyclerView.apply {
                layoutManager = flexBoxLayoutManager
                // Inside recyclerView.apply, plain adapter would mean the RecyclerView's own
                // property, so the qualifier picks the fragment's field.
                adapter = this@PaperCatagoryFragment.adapter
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
        //getting the paper selected from Args
        paperPdf = gson.fromJson(args.json, PaperPdf::class.java)

        //setting the title for appbar
        val toolbar = (activity as MainActivity).supportActionBar
        // The cast throws ClassCastException unless the host is MainActivity.
        toolbar?.title = toOdiaString(paperPdf.paperName)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // onStart comes after onViewCreated, so adapter is initialised here; onStop ends the
        // listening so no snapshots arrive while stopped.
        adapter.startListening()
    }

    override fun onStop() {
        super.onStop()
        adapter.stopListening()
    }

    override fun paperClick(paper: PaperPdf, view: View) {
        // clicks on editions are not handled here
    }


}

/*
 * Shows a list built from one document held by RasifalaViewModel. onCreateView inflates the
 * layout, finds the RecyclerView and observes docSnap. Each new document rebuilds the list and
 * sets the toolbar title from its "title" field.
 */
package com.pelnolin.odiapaper.fragments.rasifala

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.pelnolin.odiapaper.R
import com.pelnolin.odiapaper.adaptor.RasifalaAdaptor
import com.pelnolin.odiapaper.rvItemAnimation
import com.pelnolin.odiapaper.setToolbarTitle
import com.pelnolin.odiapaper.setVerticalLayout

class RasifalaFragment : Fragment() {

    private val viewModel: RasifalaViewModel by viewModels()
    private lateinit var mRecycleView: RecyclerView
    private lateinit var root: View

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        root = inflater.inflate(R.layout.rasifala_fragment, container, false)

        mRecycleView = root.findViewById(R.id.recycleView_RasifalaActivity)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. Each
        // emission installs a new adapter instead of updating the old one, so the rows always
        // match the latest document.
        viewModel.docSnap.observe(viewLifecycleOwner, Observer { doc ->
            mRecycleView.rvItemAnimation()
            mRecycleView.setVerticalLayout()
            mRecycleView.adapter = RasifalaAdaptor(requireContext(), doc)
            setToolbarTitle(doc.getString("title")!!)
        })

        return root
    }

}

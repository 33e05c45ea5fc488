/*
 * Builds the home screen from two sources: Firestore for papers and news, and the remote config
 * values already in place for the category and logo rows. onViewCreated creates the two live
 * adapters, which onStart and onStop switch on and off. It also runs a one-time read for the
 * latest-news slider and wires buttons to navigation actions. The fragment receives taps from the
 * news adapters and the logo row through WebNewsListener and OnTopLogoClickListner, and turns each
 * into a navigation carrying the item as JSON.
 */
package com.pelnolin.odiapaper.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.firebase.ui.firestore.FirestoreRecyclerOptions
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.firestore.Query
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import com.pelnolin.odiapaper.Models.Logo
import com.pelnolin.odiapaper.PaperPdf
import com.pelnolin.odiapaper.WebNews
import com.pelnolin.odiapaper.adaptor.CategoryAdaptor
import com.pelnolin.odiapaper.adaptor.NewsImageSliderPagerAdaptor
import com.pelnolin.odiapaper.adaptor.TopLogoAdaptor
import com.pelnolin.odiapaper.databinding.FragmentHomeBinding
import com.pelnolin.odiapaper.interface_.WebNewsListener
import com.pelnolin.odiapaper.newAdaptor.TodayPaperHomeAdaptor
import com.pelnolin.odiapaper.newAdaptor.WebNewsAdaptor
import com.pelnolin.odiapaper.other.CONSTANTSKt
import com.pelnolin.odiapaper.setHorizontalLayout
import com.pelnolin.odiapaper.setVerticalLayout
import org.jetbrains.anko.sdk27.coroutines.onClick

class HomeFragment : Fragment(), WebNewsListener, TopLogoAdaptor.OnTopLogoClickListner {

    private lateinit var binding: FragmentHomeBinding
    private lateinit var todayPaperAdaptor: TodayPaperHomeAdaptor
    private lateinit var topNewsAdaptor: WebNewsAdaptor
    private val db = FirebaseFirestore.getInstance()
    private val remoteConfig = Firebase.remoteConfig
    private val gson = Gson()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //today's papers
        val todayPaperQuery = db.collection("papers")
            .whereEqualTo("paperDate", CONSTANTSKt.getTODAY_STRING())
            .whereEqualTo("edName", "bhubaneswar")
        // Only the bhubaneswar edition whose paperDate string equals today's shows. With no
        // orderBy, items come in Firestore's default document-id order.
        todayPaperAdaptor = TodayPaperHomeAdaptor(
            FirestoreRecyclerOptions.Builder<PaperPdf>()
                .setQuery(todayPaperQuery, MetadataChanges.EXCLUDE, PaperPdf::class.java)
                .build()
        )
        binding.todayPaperRV.setHorizontalLayout()
        binding.todayPaperRV.adapter = todayPaperAdaptor

        //webNews categories and paper logos from remote config
        val categories = gson.fromJson(remoteConfig.getString("catagory_name_logo"), Array<Logo>::class.java)
        binding.allCatRV.setHorizontalLayout()
        binding.allCatRV.adapter = CategoryAdaptor(categories, requireActivity())

        val logos = gson.fromJson(remoteConfig.getString("paper_name_logo"), Array<Logo>::class.java)
        binding.topLogoRV.setHorizontalLayout()
        binding.topLogoRV.adapter = TopLogoAdaptor(logos, requireActivity(), this)

        //latest webNews slider
        db.collection("webNews")
            .orderBy("pub_date", Query.Direction.DESCENDING)
            .limit(10)
            .get()
            .addOnSuccessListener {
                // The documents arrive newest first, at most ten; e.g. pub_dates on days 1, 3, 2
                // come back as 3, 2, 1.
                binding.latestWebNewsViewPager.adapter =
                    NewsImageSliderPagerAdaptor(it.toObjects(WebNews::class.java), this)
            }

        //top webNews
        val topNewsQuery = db.collection("webNews")
            .whereArrayContains("tags", "TopNews")
            .orderBy("pub_date", Query.Direction.DESCENDING)
            .limit(10)
        topNewsAdaptor = WebNewsAdaptor(
            FirestoreRecyclerOptions.Builder<WebNews>()
                .setQuery(topNewsQuery, MetadataChanges.EXCLUDE, WebNews::class.java)
                .build(),
            this
        )
        binding.recyclerViewTodayTopNews.setVerticalLayout()
        binding.recyclerViewTodayTopNews.adapter = topNewsAdaptor

        //links
        binding.rasifalaCV.onClick {
            findNavController().navigate(HomeFragmentDirections.actionNavHomeToRasifalaFragment())
        }
        binding.seeAllTodayPaper.onClick {
            findNavController().navigate(HomeFragmentDirections.actionNavHomeToTodayPaperFragment())
        }
        binding.seeAllAllCatBtn.onClick {
            findNavController().navigate(HomeFragmentDirections.actionNavHomeToSeeAllWebnewsCatagoryFragment())
        }
        binding.topWebNewsSeeAll.onClick {
            // Both see-all news buttons open the same category screen and differ only in the
            // seachName they pass: TopNews here, Latest below.
            findNavController().navigate(HomeFragmentDirections.actionNavHomeToWebNewsCategoryFragment("TopNews"))
        }
        binding.latestWebNewsSeeAllTextView.onClick {
            findNavController().navigate(HomeFragmentDirections.actionNavHomeToWebNewsCategoryFragment("Latest"))
        }
    }

    override fun onStart() {
        super.onStart()
        // Both adapters were created in onViewCreated, which runs before onStart.
        todayPaperAdaptor.startListening()
        topNewsAdaptor.startListening()
    }

    override fun onStop() {
        super.onStop()
        todayPaperAdaptor.stopListening()
        topNewsAdaptor.stopListening()
    }

    override fun webNewsOnclick(webNews: WebNews) {
        // The whole WebNews travels as JSON under jsonWebNews to the web news viewer activity.
        val action = HomeFragmentDirections.actionNavHomeToWebNewsViewerActivity(gson.toJson(webNews))
        findNavController().navigate(action)
    }

    override fun TopLogoONClick(logo: Logo, view: View) {
        // Only the name is sent, as a one-key JSON object; e.g. a logo named dharitri gives
        // {"paperName":"dharitri"}.
        val json = gson.toJson(mapOf("paperName" to logo.name))
        findNavController().navigate(HomeFragmentDirections.actionNavHomeToPaperCatagoryFragment(json))
    }
}

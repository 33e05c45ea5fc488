/*
 * Builds the settings screen, showing the user's profile picture, read and share counters, a
 * notification switch and rows for sharing, rating, contact and the privacy policy. onCreateView
 * inflates the layout, binds every view and starts the profile image load. onResume then refreshes
 * the counters, sets the switch from the stored subscription flags and attaches all click and
 * check listeners. Because the listeners are set in onResume, they are attached again each time
 * the fragment resumes. All notification state goes through FCMSubscribeManager, and all counters
 * come from UserActivityData.
 */
package com.pelnolin.odiapaper.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.pelnolin.odiapaper.R
import com.pelnolin.odiapaper.sharePref.FCMSubscribeManager
import com.pelnolin.odiapaper.sharePref.UserActivityData
import com.pelnolin.odiapaper.utlis.shareWhatsApp

import org.jetbrains.anko.email
import org.jetbrains.anko.sdk27.coroutines.onCheckedChange
import org.jetbrains.anko.sdk27.coroutines.onClick

class SettingFragment : Fragment() {
    var storage: FirebaseStorage = FirebaseStorage.getInstance()
    /**
     * Taken once from storage at construction, so assigning a new value to storage later does not
     * change this reference.
     */
    private val storageReference: StorageReference = storage.reference
    private val auth = FirebaseAuth.getInstance()

    private lateinit var userData: UserActivityData
    private lateinit var root: View
    private lateinit var userShareTv: TextView
    private lateinit var notificationSwitch: Switch
    private lateinit var themeSpinner: Spinner
    private lateinit var languageSpinner: Spinner
    private lateinit var profileBtn: ConstraintLayout
    private lateinit var rateUsBtn: ConstraintLayout
    private lateinit var contactUsBtn: ConstraintLayout
    private lateinit var privacyPolicyBtn: ConstraintLayout
    private lateinit var UserNameTV:TextView
    private lateinit var emailTv:TextView
    private lateinit var dp: ImageView
    private lateinit var paperReadTv: TextView
    private lateinit var webNewsReadTv: TextView

    private lateinit var fcmSubscribeManager: FCMSubscribeManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Both helpers are created here because onResume reads them, and onCreateView always runs
        // before onResume.
        userData = UserActivityData(requireActivity())
        fcmSubscribeManager = FCMSubscribeManager(requireActivity())
        root = inflater.inflate(R.layout.fragment_setting, container, false)
        paperReadTv = root.findViewById(R.id.paperReadTv)
        webNewsReadTv = root.findViewById(R.id.webNewsReadTv)
        userShareTv = root.findViewById(R.id.userShareTv)
        notificationSwitch = root.findViewById(R.id.notification_switch)
        profileBtn = root.findViewById(R.id.profile_Div)
        rateUsBtn = root.findViewById(R.id.rate_us_Div)
        contactUsBtn = root.findViewById(R.id.Contact_Us_Div)
        privacyPolicyBtn = root.findViewById(R.id.Privacy_Policy_Div)
        dp= root.findViewById(R.id.ivProfile)
        UserNameTV = root.findViewById(R.id.settingUserNameTV)
        emailTv = root.findViewById(R.id.settingUEmailTV)

        themeSpinner = root.findViewById(R.id.setting_Theme_Spinner)
        languageSpinner = root.findViewById(R.id.setting_Language_Spinner)

        // The image fades in over 300 ms, replacing the bg_round placeholder.
        val ct = DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()
        val user = auth.currentUser
        // With no signed-in user, uid is null and Kotlin concatenation builds the path
        // "/Profile/null/dp".
        val profileRef = storageReference.child("/Profile/" + user?.uid + "/dp")
        // Profile picture from Firebase Storage, cropped to a circle
        Glide.with(this)
            .load(profileRef)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.bg_round)
            .apply(RequestOptions().circleCrop())
            .transition(DrawableTransitionOptions.withCrossFade(ct))
            .into(dp)

        return root
    }

    override fun onResume() {
        super.onResume()
        // The counters are read again on every resume, so values changed on other screens appear
        // when the user returns here.
        paperReadTv.text = userData.paperRead.toString()
        webNewsReadTv.text = userData.webNewsRead.toString()
        userShareTv.text = userData.shares.toString()
        val pa = fcmSubscribeManager.isSubPaper
        val na = fcmSubscribeManager.isSubWebNews
        val ra = fcmSubscribeManager.isSubRasifala
        // The switch is checked only when all three topics are subscribed. This state is set
        // before the listener below is attached.
        if (pa && na && ra) {
            notificationSwitch.isChecked = true
        }
        // One switch controls all three topics together. Turning it on subscribes news, paper and
        // rasifala, and turning it off unsubscribes all three.
        notificationSwitch.onCheckedChange { _, isChecked ->
            when {
                isChecked -> {
                    fcmSubscribeManager.subscribeNews()
                    fcmSubscribeManager.subscribePaper()
                    fcmSubscribeManager.subscribeRasifala()
                }
                !isChecked -> {
                    fcmSubscribeManager.unSubscribeNews()
                    fcmSubscribeManager.unSubscribePaper()
                    fcmSubscribeManager.unSubscribeRasifala()
                }
            }
        }

        // The profile row does not open a profile. Instead, it shares the app link through
        // shareWhatsApp.
        profileBtn.onClick {
            shareWhatsApp(requireContext(),"https://share.example/app")
        }
        rateUsBtn.onClick {
            // The direction objects come from the navigation graph and are navigated through the
            // NavController found from the clicked view.
            val action = SettingFragmentDirections.actionNavSettingToRateUsFragment()
            rateUsBtn.findNavController().navigate(action)
        }
        contactUsBtn.onClick {
            // Both addresses go in one comma-separated recipient string, and the subject and body
            // are left empty.
            requireActivity().email("contact@mail.example, support@mail.example",
                "","")
        }
        privacyPolicyBtn.onClick {
            // The privacy policy URL is passed as the navigation argument for the web view screen.
            val action = SettingFragmentDirections.actionNavSettingToWebViewFragment("https://policy.example/privacy-policy")
            privacyPolicyBtn.findNavController().navigate(action)
        }
    }

}

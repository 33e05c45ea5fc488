/*
 * Shows the twelve zodiac signs as cards in a RecyclerView, filling each card from one Firestore
 * document. The three name arrays run in parallel and are indexed by adapter position. The first
 * gives the document field that holds the sign's text, the second the logo name in Firebase
 * Storage, and the third the title shown on the card. Binding sets the texts, starts an
 * asynchronous logo download and wires a WhatsApp share of that sign. It also hides the logo and
 * share icon until a delayed scale-up animation has finished.
 */
package com.pelnolin.odiapaper.adaptor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.storage.FirebaseStorage
import com.pelnolin.odiapaper.AnimListener
import com.pelnolin.odiapaper.R
import com.pelnolin.odiapaper.runDelayed
import com.pelnolin.odiapaper.utlis.shareWhatsApp
import org.jetbrains.anko.sdk27.coroutines.onClick

class RasifalaAdaptor(context: Context, doc: DocumentSnapshot) : RecyclerView.Adapter<RasifalaAdaptor.ViewHolder>() {

    /**
     * These are the Firestore field names read with getString, and their order must match the
     * other two arrays. For example, position 0 reads field "mesa".
     */
    private val rasi_eng_name = arrayOf(
        "mesa",
        "brusa",
        "mithuna",
        "karkata",
        "singha",
        "kanya",
        "tula",
        "bicha",
        "dhanu",
        "makara",
        "kumbha",
        "mina"
    )

    /**
     * These form part of the Storage path, so position 0 loads rasifala_logo/sign_aries.png.
     */
    private val logo_name = arrayOf(
        "aries",
        "taurus",
        "gemini",
        "cancer",
        "leo",
        "virgo",
        "libra",
        "scorpio",
        "sagittarius",
        "capricorn",
        "aquarius",
        "pisces"
    )

    /**
     * These are the titles shown on each card and placed in the shared text.
     */
    private val rasi_od_name = arrayOf(
        "ମେଷ",
        "ବୃଷ",
        "ମିଥୁନ",
        "କର୍କଟ",
        "ସି˚ହ",
        "କନ୍ୟା",
        "ତୁଳା",
        "ବିଛା",
        "ଧନୁ",
        "ମକର",
        "କୁମ୍ଭ",
        "ମୀନ"
    )

    var context: Context = context
    /**
     * This one snapshot is kept for the adapter's lifetime and is read on every bind and every
     * share tap.
     */
    private val document: DocumentSnapshot = doc

    /**
     * Looks up the four card views once per inflated layout, so later binds reuse them.
     */
    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var imageView: ImageView = v.findViewById(R.id.rasi_image) as ImageView
        var rasiName: TextView = v.findViewById(R.id.rasi_name) as TextView
        var rasiDescription: TextView = v.findViewById(R.id.rasi_description) as TextView
        var whatsappSahreIcon: LottieAnimationView =
            v.findViewById(R.id.rasi_icon_whatsapp_sahre) as LottieAnimationView
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val storageReference = FirebaseStorage.getInstance().reference
        // A missing field makes getString return null, which leaves the description empty.
        holder.rasiDescription.text = document.getString(rasi_eng_name[position])
        holder.rasiName.text = rasi_od_name[position]

        // The download URL is resolved asynchronously, and only the success case is handled.
        storageReference.child("rasifala_logo/sign_${logo_name[position]}.png")
            .downloadUrl.addOnSuccessListener {
                holder.imageView.load(it)
            }

        // The share text is built at tap time from the document's title, the sign's Odia name and
        // its text, followed by a link.
        holder.whatsappSahreIcon.onClick {
            val shareBody = buildString {
                append("🙏 ଆଜିର ରାଶିଫଳ 🙏\n")
                append(document.get("title", String::class.java))
                append("\n\n")
                append(rasi_od_name[position])
                append(" : ")
                append(document.getString(rasi_eng_name[position]))
                append("\n\n\b")
                append("ସମସ୍ତ ରାଶିଫଳ ପାଇଁ \n")
                append("https://share.example/rasi-fhala")
            }
            shareWhatsApp(context, shareBody)
        }

        // Both views are hidden on every bind and reappear only when the animation below ends.
        holder.whatsappSahreIcon.visibility = View.INVISIBLE
        holder.imageView.visibility = View.INVISIBLE

        // A single Animation instance drives both views, and its end listener makes both visible
        // together.
        runDelayed(250){
            val bounceAnim = AnimationUtils.loadAnimation(context, R.anim.scale_up)
            val animListener = AnimListener()
            animListener.onAnimationEnd {
                holder.whatsappSahreIcon.visibility = View.VISIBLE
                holder.imageView.visibility = View.VISIBLE
            }
            bounceAnim.setAnimationListener(animListener)
            holder.whatsappSahreIcon.startAnimation(bounceAnim)
            holder.imageView.startAnimation(bounceAnim)
        }
    }

    /**
     * The count is fixed at 12 to match the three arrays; a larger count would index past their
     * ends.
     */
    override fun getItemCount(): Int {
        return 12
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(context)
            .inflate(R.layout.iteam_rasifala_cardview, parent, false)
        return ViewHolder(v)
    }
}

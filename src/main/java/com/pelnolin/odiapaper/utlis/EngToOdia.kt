package com.pelnolin.odiapaper.utlis

/**
 * The English paper, edition and provider names used as keys in the data, with their Odia
 * display text.
 */
private val ODIA_NAMES = mapOf(
    // papers and web news providers
    "sambad" to "ସମ୍ବାଦ",
    "dharitri" to "ଧରିତ୍ରୀ",
    "samaja" to "ସମାଜ",
    "prameya" to "ପ୍ରମେୟ",
    "pragativadi" to "ପ୍ରଗତିବାଦୀ",
    "khabar" to "ଖବର",
    // editions
    "bhubaneswar" to "ଭୁବନେଶ୍ୱର",
    "cuttack" to "କଟକ",
    "berhampur" to "ବ୍ରହ୍ମପୁର",
    "sambalpur" to "ସମ୍ବଲପୁର",
    "balasore" to "ବାଲେଶ୍ୱର",
    "rourkela" to "ରାଉରକେଲା",
    "koraput" to "କୋରାପୁଟ"
)

/**
 * Unknown names come back unchanged.
 */
fun toOdiaString(name: String): String = ODIA_NAMES[name] ?: name

@JvmName("toOdiaStringExt")
fun String.toOdiaString(): String = toOdiaString(this)

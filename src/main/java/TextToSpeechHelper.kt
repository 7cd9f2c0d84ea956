/*
 * Wraps the Android text-to-speech engine for speaking text and tuning voice output. The
 * constructor starts the engine, which reports back through onInit. Only a successful US English
 * setup sets the ready flag that the other methods check.
 */
import android.content.Context
import android.speech.tts.TextToSpeech
import android.util.Log

import java.util.Locale

class TextToSpeechHelper(context: Context) : TextToSpeech.OnInitListener {

    private var textToSpeech: TextToSpeech? = null
    /**
     * Stays false until onInit succeeds, so calls made before then do nothing except the log in
     * speak.
     */
    private var isInitialized = false

    init {
        textToSpeech = TextToSpeech(context, this)
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            // 设置语言和其他参数
            val result = textToSpeech?.setLanguage(Locale.US)
            // A missing or unsupported language leaves the helper unusable, and any other result
            // counts as ready.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "Language is not supported or missing data.")
            } else {
                isInitialized = true
            }
        } else {
            Log.e("TTS", "Initialization failed.")
        }
    }

    fun speak(text: String, queueMode: Int = TextToSpeech.QUEUE_FLUSH) {
        if (isInitialized) {
            textToSpeech?.speak(text, queueMode, null, null)
        } else {
            Log.e("TTS", "TextToSpeech not initialized.")
        }
    }

    fun stop() {
        if (isInitialized) {
            textToSpeech?.stop()
        }
    }

    fun shutdown() {
        textToSpeech?.shutdown()
    }

    fun setLanguage(locale: Locale): Boolean {
        return if (isInitialized) {
            val result = textToSpeech?.setLanguage(locale)
            // True only for language or country availability; before readiness this is always
            // false.
            result == TextToSpeech.LANG_AVAILABLE || result == TextToSpeech.LANG_COUNTRY_AVAILABLE
        } else {
            false
        }
    }

    fun setSpeechRate(rate: Float) {
        if (isInitialized) {
            textToSpeech?.setSpeechRate(rate)
        }
    }

    fun setPitch(pitch: Float) {
        if (isInitialized) {
            textToSpeech?.setPitch(pitch)
        }
    }
}

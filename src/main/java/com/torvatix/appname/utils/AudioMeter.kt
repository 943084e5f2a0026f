/*
 * Measures microphone loudness by recording one buffer of 16-bit PCM at 44.1 kHz and converting
 * its root mean square to decibels as 20·log10(RMS). start does this with a recorder held by the
 * instance and releases it before returning. getAmplitude does the same with a local recorder and
 * returns the value. stop releases any recorder the instance still holds and does nothing when
 * there is none.
 */
package com.torvatix.appname.utils

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import kotlin.math.log10
import kotlin.math.sqrt

class AudioMeter {

    private val bufferSize = AudioRecord.getMinBufferSize(
        SAMPLE_RATE_IN_HZ,
        AudioFormat.CHANNEL_IN_MONO,
        AUDIO_FORMAT
    )

    private var recorder: AudioRecord? = null

    @SuppressLint("MissingPermission")
    fun start() {
        recorder = AudioRecord(
            MediaRecorder.AudioSource.MIC, SAMPLE_RATE_IN_HZ,
            AudioFormat.CHANNEL_IN_MONO, AUDIO_FORMAT, bufferSize
        )
        try {
            // If recording cannot start, the recorder is released and cleared before the exception
            // is rethrown, so no AudioRecord is left open.
            recorder!!.startRecording()
        } catch (e: Exception) {
            recorder?.release()
            recorder = null
            throw e
        }
        val buffer = ShortArray(bufferSize)
        val audioStatus = recorder?.read(buffer, 0, buffer.size) ?: 0
        var sum = 0.0
        for (i in 0 until audioStatus) {
            // Short times Short is computed as Int, so even 32767 squared, 1,073,676,289, fits
            // without overflow.
            sum += (buffer[i] * buffer[i]).toDouble()
        }
        // A silent buffer gives a sum of 0 and a result of -Infinity, and a constant full-scale
        // 32767 signal gives about 90.3. When read returns 0, the division yields NaN.
        val amplitude = 20 * log10(sqrt(sum / audioStatus))
        recorder?.stop()
        recorder?.release()
        recorder = null
    }

    fun stop() {
        recorder?.run {
            this.stop()
            this.release()
        }
        recorder = null
    }

    companion object {

        const val SAMPLE_RATE_IN_HZ = 44100
        const val CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_DEFAULT
        const val AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT

        @SuppressLint("MissingPermission")
        fun getAmplitude(): Double {
            val bufferSize = AudioRecord.getMinBufferSize(
                SAMPLE_RATE_IN_HZ,
                CHANNEL_CONFIG,
                AUDIO_FORMAT
            )
            val recorder = AudioRecord(
                MediaRecorder.AudioSource.MIC, SAMPLE_RATE_IN_HZ,
                CHANNEL_CONFIG, AUDIO_FORMAT, bufferSize
            )
            try {
                recorder.startRecording()
                val buffer = ShortArray(bufferSize)
                val audioStatus = recorder.read(buffer, 0, buffer.size)
                var sum = 0.0
                for (i in 0 until audioStatus) {
                    sum += (buffer[i] * buffer[i]).toDouble()
                }
                val amplitude = 20 * log10(sqrt(sum / audioStatus))
                recorder.stop()
                return amplitude
            } finally {
                recorder.release()
            }
        }
    }
}

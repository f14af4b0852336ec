/*
 * Picks a random raw audio resource and copies it to a cache file so it can be played by path. The
 * list of resource ids is built on the first call from the names audio_0 through audio_N, where N
 * is the integer resource audio_num, and is reused on every later call.
 */
package com.calbevo.popup

import android.content.Context
import java.io.File
import java.util.Random

object BeepManager {
    private var audioResourceIds: List<Int>? = null

    private fun getRandomAudioResourceId(context: Context): Int {
        if (audioResourceIds == null) {
            val r = context.resources;
            val audioNum = r.getInteger(R.integer.audio_num)
            val resources = mutableListOf<Int>()
            // The range is inclusive, so audio_num + 1 names are tried; names with no matching raw
            // resource return 0 and are skipped.
            for (i in 0..audioNum) {
                val resId = r.getIdentifier("audio_$i", "raw", context.packageName)
                if (resId != 0) {
                    resources.add(resId)
                }
            }
            audioResourceIds = resources
            if (resources.isEmpty()) {
                throw IllegalArgumentException("No audio resources found")

            }
        }

        return audioResourceIds!![Random().nextInt(audioResourceIds!!.size)]
    }

    /**
     * 随机取一个音频并复制到缓存文件
     * 
     */
    fun getRandomAudio(context: Context): File {
        val randomAudioResourceId = BeepManager.getRandomAudioResourceId(context)
        val inputStream = context.resources.openRawResource(randomAudioResourceId)
        // Every call writes to the same cache file name, so each call replaces the previous copy.
        val file = File(context.cacheDir, "random_audio.mp3")
        file.outputStream().use { outputStream ->
            inputStream.use { input ->
                input.copyTo(outputStream)
            }
        }
        return file;
    }
}

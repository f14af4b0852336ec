/*
 * A full-screen activity that plays a random sound while showing an image that scales and fades
 * in, then scales to the departure size and fades out when the sound ends, and finally closes
 * itself. onCreate sets the order: the scale values are read first, the player is started, and the
 * view is built, which assigns imageView. Only then does the entry animation run, because it needs
 * both the scales and the view. The player's completion starts the exit animation, and the end of
 * that animation calls finish. onDestroy releases the player if it is still held.
 */
package com.calbevo.popup

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.bumptech.glide.Glide

class MyApplication : Activity() {
    private lateinit var imageView: ImageView
    private var mediaPlayer: MediaPlayer? = null
    private var entryScale:Float=0f
    private var scale:Float=0f
    private var departureScale:Float=0f
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drawing behind the system bars with the bars hidden gives a full-screen view, and a
        // swipe shows the bars only for a moment.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        WindowInsetsControllerCompat(window, window.decorView).let {
            it.hide(WindowInsetsCompat.Type.systemBars())
            it.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
        initValue();
        startBeep()
        setContentView(createFloatingView())
        startEnterAnimation()
    }

    private fun initValue(){
        // One TypedValue is reused: each getValue call overwrites it before its float is read.
        val outValue =TypedValue();
        resources.getValue(R.dimen.entry_scale, outValue, true)
        entryScale=outValue.float;
        resources.getValue(R.dimen.scale, outValue, true)
        scale=outValue.float;
        resources.getValue(R.dimen.departure_scale, outValue, true)
        departureScale=outValue.float
    }
    private fun startBeep() {
        val audioFile=BeepManager.getRandomAudio(this)
        if (!audioFile.exists()){
            return;
        }

        mediaPlayer = MediaPlayer().apply {
            setDataSource(audioFile.absolutePath)
            // On completion the player is released and the field is cleared, so onDestroy does not
            // release it a second time; then the exit animation starts.
            setOnCompletionListener {
                it.release()
                mediaPlayer = null
                exitFloatingWindow()
            }
            prepareAsync()
            setOnPreparedListener { it.start() }
        }
    }
    private fun createFloatingView(): View {
        // 使用程序化方式创建视图
        return LinearLayout(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setBackgroundColor(Color.TRANSPARENT)

            // 创建并添加图片到视图
            imageView = ImageView(this@MyApplication).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // 设置初始缩放和透明度（用于动画）
                scaleX = 0f
                scaleY = 0f
                alpha = 0f
                x = 0f
                y = 0f
                Glide.with(this).load(R.drawable.img).into(this)
            }
            addView(imageView)
        }
    }

    private fun startEnterAnimation() {
        // The scale moves from entryScale to scale and the alpha from 0 to 1, all three at the
        // same time, over entry_time milliseconds.
        val scaleAnimX = ObjectAnimator.ofFloat(imageView, "scaleX", entryScale, scale)
        val scaleAnimY = ObjectAnimator.ofFloat(imageView, "scaleY", entryScale, scale)
        val alphaAnim = ObjectAnimator.ofFloat(imageView, "alpha", 0f, 1f)

        AnimatorSet().apply {
            playTogether(alphaAnim, scaleAnimX, scaleAnimY)
            duration = resources.getInteger(R.integer.entry_time).toLong()
            start()
        }
    }

    private fun exitFloatingWindow() {
        val scaleAnimX = ObjectAnimator.ofFloat(imageView, "scaleX", scale, departureScale)
        val scaleAnimY = ObjectAnimator.ofFloat(imageView, "scaleY", scale, departureScale)
        val alphaAnim = ObjectAnimator.ofFloat(imageView, "alpha", 1f, 0f)

        AnimatorSet().apply {
            playTogether(scaleAnimX, scaleAnimY, alphaAnim)
            duration = resources.getInteger(R.integer.departure_time).toLong()
            // The accelerating interpolator makes the exit start slowly and speed up toward its
            // end.
            interpolator = AccelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Closing is put off until the animation ends so the whole exit is seen.
                    finish()
                }
            })
            start()
        }
    }

    override fun onDestroy() {
        // This covers the activity being destroyed before playback completes, while the player is
        // still held.
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }
}

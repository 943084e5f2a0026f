/*
 * onCreate configures the window before anything is shown: no title, a black background and a
 * full-screen size, then Glide loads the link into the image view.
 */
package com.torvatix.appname.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.torvatix.appname.R

/**
 * Full-screen preview of one picture given by its link (the chat's image links open it). A tap
 * anywhere closes it.
 */
class ImageDialog(context: Context, private val imageUrl: String) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window feature has to be requested before setContentView, otherwise the platform
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_image)
        window?.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        // Set after the content so the window fills the screen rather than wrapping the dialog's
        // layout.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val imageView = findViewById<ImageView>(R.id.preview_image)
        Glide.with(context).load(imageUrl).into(imageView)
        imageView.setOnClickListener { dismiss() }
        setCanceledOnTouchOutside(true)
    }
}

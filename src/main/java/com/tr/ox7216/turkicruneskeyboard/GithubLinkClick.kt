package com.tr.ox7216.turkicruneskeyboard

import android.content.Context
import android.content.Intent
import android.net.Uri

class GithubLinkClick
(

    private val context: Context

): (Int) -> Unit
{

    override fun invoke(offset: Int)
    {

        // The whole header text is the link, so any tap offset opens it in the app that handles it.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://profile.example/author")))
    }
}

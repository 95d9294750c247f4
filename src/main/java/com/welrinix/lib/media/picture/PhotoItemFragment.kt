/*
 * Shows one media item as a pager page. The item travels as JSON in the fragment arguments and is
 * read back once the view exists. Glide then loads the picture, or for a video its cover, into the
 * photo view. For a video the play button and its label are shown, and the button opens the player
 * on the playable source.
 */
package com.welrinix.lib.media.picture

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.welrinix.lib.media.MediaUrls
import com.welrinix.lib.media.R
import com.welrinix.lib.media.databinding.PhotoPreviewBinding
import com.welrinix.lib.media.service.media.MediaModel
import com.welrinix.lib.media.video.play.ExoPlayerActivity

/**
 * One page of PhotoListActivity: the picture, or a video's cover with a play button that opens
 * the player. A local file is shown when there is one, else the remote copy.
 */
class PhotoItemFragment : Fragment() {

    private lateinit var binding: PhotoPreviewBinding

    companion object {
        /**
         * The media is stored as JSON in the arguments, so it survives the fragment being
         * recreated from them.
         */
        fun newInstance(media: MediaModel): PhotoItemFragment {
            return PhotoItemFragment().apply {
                arguments = Bundle().apply { putString("media", Gson().toJson(media)) }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.media_fragment_photo, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val media = Gson().fromJson(requireArguments().getString("media"), MediaModel::class.java)
        // A local path is used only when it is set and the file still exists; otherwise remotePath
        // is used, and when that is null, uri.
        val source = if (media.path.isNotEmpty() && java.io.File(media.path).exists()) media.path
        else media.remotePath ?: media.uri
        // For a video the cover is the local thumbnail, then the remote one, and last the video
        // source itself.
        val picture = if (media.isVideo) media.thumbnailPath ?: media.thumbnailRemotePath ?: source else source
        Glide.with(this).load(picture).into(binding.photoView)
        binding.playView.visibility = if (media.isVideo) View.VISIBLE else View.GONE
        // The label follows the button's visibility, so a picture shows neither.
        view.findViewById<View>(R.id.play_word)!!.visibility = binding.playView.visibility
        binding.playView.setOnClickListener {
            ExoPlayerActivity.start(requireContext(), MediaUrls.toUriString(source))
        }
    }
}

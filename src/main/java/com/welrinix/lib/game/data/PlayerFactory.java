/*
 * Builds the ExoPlayer instance with the context from MediaUrls. From API 23 the library defaults
 * are used. On older devices a custom MediaCodecSelector narrows each decoder query to a single
 * codec and swaps one vendor raw-audio decoder for the software one, and an explicit
 * DefaultTrackSelector is passed alongside.
 */
package com.welrinix.lib.game.data;

import android.os.Build;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import com.welrinix.lib.media.MediaUrls;

import java.util.Collections;
import java.util.List;

/**
 * Factory for creating player instances; below API 23 the MTK raw audio decoder
 * is replaced by the software raw decoder.
 */
public class PlayerFactory {

    public static SimpleExoPlayer createPlayer() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return new SimpleExoPlayer.Builder(MediaUrls.getContext()).build();
        } else {
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(MediaUrls.getContext());
            MediaCodecSelector selector = new MediaCodecSelector() {
                @Override
                public List<MediaCodecInfo> getDecoderInfos(String mimeType, boolean secure, boolean requiresTunnelingDecoder) throws MediaCodecUtil.DecoderQueryException {

                    // Asks the library for every matching decoder, then hands back at most the
                    // first one, so playback gets no fallback to later decoders.
                    List<MediaCodecInfo> list = MediaCodecUtil.getDecoderInfos(mimeType, secure, requiresTunnelingDecoder);

                    // An empty list means no decoder exists for this type.
                    if (list.isEmpty()) {
                        return Collections.emptyList();
                    }

                    // Only the raw PCM case is altered, and only when the MTK decoder is the first
                    // choice; it is replaced by the software raw decoder built in place.
                    if (mimeType.equals("audio/raw") && list.get(0).name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                        return Collections.singletonList(MediaCodecInfo.newInstance("OMX.google.raw.decoder", "audio/raw", "audio/raw", null, false, true, false, false, false));
                    }

                    return Collections.singletonList(list.get(0));
                }
            };
            renderersFactory.setMediaCodecSelector(selector);
            return new SimpleExoPlayer.Builder(MediaUrls.getContext(), renderersFactory).setTrackSelector(new com.google.android.exoplayer2.trackselection.DefaultTrackSelector(MediaUrls.getContext())).build();
        }
    }

}

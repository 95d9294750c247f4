package com.welrinix.lib.game.data;

import android.os.Build;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import b.h.a.a.l_2;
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
            return l_2.a(MediaUrls.getContext());
        } else {
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(MediaUrls.getContext());
            // This selector offers at most one decoder per MIME type. An empty lookup stays empty.
            MediaCodecSelector selector = new MediaCodecSelector() {
                @Override
                public List<MediaCodecInfo> a(String mimeType, boolean secure) throws MediaCodecUtil.DecoderQueryException {

                    List<MediaCodecInfo> list = MediaCodecUtil.b(mimeType, secure);

                    if (list.isEmpty()) {
                        return Collections.emptyList();
                    }

                    // When the first raw-audio decoder is the MTK one, only the software raw
                    // decoder is offered instead.
                    if (mimeType.equals("audio/raw") && list.get(0).a.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                        return Collections.singletonList(MediaCodecInfo.a("OMX.google.raw.decoder", "audio/raw", null));
                    }

                    // Otherwise only the first listed decoder is kept.
                    return Collections.singletonList(list.get(0));
                }

                @Nullable
                @Override
                public MediaCodecInfo a() throws MediaCodecUtil.DecoderQueryException {
                    return MediaCodecUtil.a();
                }
            };
            renderersFactory.a(selector);
            return l_2.a(MediaUrls.getContext(), renderersFactory, new com.google.android.exoplayer2.trackselection.DefaultTrackSelector());
        }
    }

}

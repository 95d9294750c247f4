package com.welrinix.lib.game.data;

import android.os.Build;

import androidx.annotation.Nullable;

import b.h.a.a.i_2;
import b.h.a.a.j0;
import b.h.a.a.l_2;
import b.h.a.a.q0.a;
import b.h.a.a.q0.c_2;
import b.h.a.a.q0.d_2;

import com.welrinix.lib.media.MediaUrls;

import java.util.Collections;
import java.util.List;

/**
 * Factory for creating player instances; below API 23 the MTK raw audio decoder
 * is replaced by the software raw decoder.
 */
public class PlayerFactory {

    public static j0 createPlayer() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return l_2.a(MediaUrls.getContext());
        } else {
            i_2 renderersFactory = new i_2(MediaUrls.getContext());
            // This selector offers at most one decoder per MIME type. An empty lookup stays empty.
            c_2 selector = new c_2() {
                @Override
                public List<a> a(String mimeType, boolean secure) throws d_2.c_2 {

                    List<a> list = d_2.b(mimeType, secure);

                    if (list.isEmpty()) {
                        return Collections.emptyList();
                    }

                    // When the first raw-audio decoder is the MTK one, only the software raw
                    // decoder is offered instead.
                    if (mimeType.equals("audio/raw") && list.get(0).a.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                        return Collections.singletonList(a.a("OMX.google.raw.decoder", "audio/raw", null));
                    }

                    // Otherwise only the first listed decoder is kept.
                    return Collections.singletonList(list.get(0));
                }

                @Nullable
                @Override
                public a a() throws d_2.c_2 {
                    return d_2.a();
                }
            };
            renderersFactory.a(selector);
            return l_2.a(MediaUrls.getContext(), renderersFactory, new b.h.a.a.u0.c_2());
        }
    }

}

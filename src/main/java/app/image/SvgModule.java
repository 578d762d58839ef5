/*
 * Registers with Glide a two-step path for SVG images. An InputStream is first decoded into an
 * androidsvg SVG object, which is then transcoded into a PictureDrawable when that type is
 * requested. The decoder and transcoder hold no state; this module only wires them into the
 * registry.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;
import androidx.annotation.NonNull;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.module.AppGlideModule;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;
import java.io.IOException;
import java.io.InputStream;

/**
 * The app's Glide module: an SVG file decodes to a picture (androidsvg) that Glide hands out as a
 * PictureDrawable, which is what getBitmapFromRemoteSvg asks for.
 */
@GlideModule
public final class SvgModule extends AppGlideModule {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // register adds the SVG-to-PictureDrawable transcoder, and append adds the
        // InputStream-to-SVG decoder after Glide's existing decoders for that pair.
        registry.register(SVG.class, PictureDrawable.class, new SvgDrawableTranscoder())
            .append(InputStream.class, SVG.class, new SvgDecoder());
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false skips Glide's scan of the manifest for old-style module declarations, so
        // only Glide's defaults and the components registered here apply.
        return false;
    }

    static final class SvgDecoder implements ResourceDecoder<InputStream, SVG> {
        @Override
        public boolean handles(@NonNull InputStream source, @NonNull Options options) {
            // The decoder accepts every stream, so non-SVG input is not skipped and fails in
            // decode instead.
            return true;
        }

        @Override
        public Resource<SVG> decode(@NonNull InputStream source, int width, int height, @NonNull Options options) throws IOException {
            try {
                return new SimpleResource<>(SVG.getFromInputStream(source));
            } catch (SVGParseException e) {
                // The parse error is wrapped in IOException, the type decode declares, with the
                // original kept as its cause, so Glide reports it as a failed load.
                throw new IOException("Cannot read the SVG", e);
            }
        }
    }

    static final class SvgDrawableTranscoder implements ResourceTranscoder<SVG, PictureDrawable> {
        @Override
        public Resource<PictureDrawable> transcode(@NonNull Resource<SVG> toTranscode, @NonNull Options options) {
            // renderToPicture records the SVG into a Picture, which the drawable replays each time
            // it is drawn.
            return new SimpleResource<>(new PictureDrawable(toTranscode.get().renderToPicture()));
        }
    }
}

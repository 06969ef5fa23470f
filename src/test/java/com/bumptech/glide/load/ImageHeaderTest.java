package com.bumptech.glide.load;

import static org.junit.Assert.assertEquals;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageHeaderTest {
    // a JPEG whose EXIF segment gives orientation 6
    private static final byte[] JPEG = bytes(0xFF, 0xD8, 0xFF, 0xE1, 0x00, 0x22, 'E', 'x', 'i', 'f', 0, 0,
            'M', 'M', 0x00, 0x2A, 0, 0, 0, 8, 0, 1, 0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0, 0xFF, 0xD9);
    // a PNG header with an RGB IHDR
    private static final byte[] PNG = bytes(0x89, 'P', 'N', 'G', 0x0D, 0x0A, 0x1A, 0x0A, 0, 0, 0, 0x0D,
            'I', 'H', 'D', 'R', 0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0);

    private final List<ImageHeaderParser> parsers = Collections.singletonList(new DefaultImageHeaderParser());
    private final ArrayPool pool = new LruArrayPool();

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static byte[] bytes(int... values) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = (byte) values[i];
        }
        return result;
    }

    private static InputStream unmarkable(byte[] data) {
        return new FilterInputStream(new ByteArrayInputStream(data)) {
            @Override
            public boolean markSupported() {
                return false;
            }
        };
    }

    private ParcelFileDescriptorRewinder descriptor(byte[] data) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), data);
        return new ParcelFileDescriptorRewinder(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
    }

    @Test
    public void typeAndOrientationThroughEachEntry() throws Exception {
        assertEquals(ImageType.JPEG, a_2.d(parsers, new BufferedInputStream(new ByteArrayInputStream(JPEG)), pool));
        assertEquals(6, a_2.a(parsers, new BufferedInputStream(new ByteArrayInputStream(JPEG)), pool));
        assertEquals(ImageType.PNG, a_2.d(parsers, unmarkable(PNG), pool));
        assertEquals(6, a_2.a(parsers, unmarkable(JPEG), pool));
        assertEquals(ImageType.JPEG, a_2.e(parsers, ByteBuffer.wrap(JPEG)));
        assertEquals(ImageType.PNG, a_2.e(parsers, ByteBuffer.wrap(PNG)));
        // the JDK's FileInputStream closes the descriptor that it reads, so each read gets its own
        assertEquals(ImageType.JPEG, a_2.f(parsers, descriptor(JPEG), pool));
        assertEquals(6, a_2.b(parsers, descriptor(JPEG), pool));
        assertEquals(ImageType.PNG, a_2.f(parsers, descriptor(PNG), pool));
    }

    @Test
    public void nullStreamGivesNoOrientationAndUnknownType() throws Exception {
        assertEquals(-1, a_2.a(parsers, null, pool));
        assertEquals(ImageType.UNKNOWN, a_2.d(parsers, null, pool));
        assertEquals(ImageType.UNKNOWN, a_2.e(parsers, null));
    }
}

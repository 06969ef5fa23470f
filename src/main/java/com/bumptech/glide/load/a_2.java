package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public abstract class a_2 {
    // Returns the first orientation any parser recognizes, or UNKNOWN_ORIENTATION
    private static int firstOrientation(List<ImageHeaderParser> list, OrientationReader reader) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int orientation = reader.read(list.get(i));
            if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                return orientation;
            }
        }
        return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }

    // Returns the first image type any parser recognizes, or UNKNOWN
    private static ImageHeaderParser.ImageType firstType(List<ImageHeaderParser> list, TypeReader reader) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType type = reader.read(list.get(i));
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static int a(List<ImageHeaderParser> parsers, final InputStream is, final ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        }
        InputStream finalIs = is;
        if (!is.markSupported()) {
            finalIs = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        finalIs.mark(5242880);
        final InputStream markedStream = finalIs;
        return firstOrientation(parsers, new OrientationReader() {
            @Override
            public int read(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getOrientation(markedStream, byteArrayPool);
                } finally {
                    markedStream.reset();
                }
            }
        });
    }

    public static ImageHeaderParser.ImageType d(List<ImageHeaderParser> parsers, final InputStream is, final ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        InputStream finalIs = is;
        if (!finalIs.markSupported()) {
            finalIs = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        finalIs.mark(5242880);
        final InputStream markedIs = finalIs;
        return firstType(parsers, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType read(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(markedIs);
                } finally {
                    markedIs.reset();
                }
            }
        });
    }

    public static ImageHeaderParser.ImageType e(List<ImageHeaderParser> parsers, final ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return firstType(parsers, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType read(ImageHeaderParser parser) throws IOException {
                return parser.getType(buffer);
            }
        });
    }

    public static int b(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder, final ArrayPool byteArrayPool) throws IOException {
        return firstOrientation(parsers, new OrientationReader() {
            @Override
            public int read(ImageHeaderParser parser) throws IOException {
                InputStream is = null;
                try {
                    is = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    return parser.getOrientation(is, byteArrayPool);
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) { }
                    }
                    rewinder.rewindAndGet();
                }
            }
        });
    }

    public static ImageHeaderParser.ImageType f(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder, final ArrayPool byteArrayPool) throws IOException {
        return firstType(parsers, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType read(ImageHeaderParser parser) throws IOException {
                InputStream is = null;
                try {
                    is = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    return parser.getType(is);
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) { }
                    }
                    rewinder.rewindAndGet();
                }
            }
        });
    }

    private interface OrientationReader {
        int read(ImageHeaderParser parser) throws IOException;
    }

    private interface TypeReader {
        ImageHeaderParser.ImageType read(ImageHeaderParser parser) throws IOException;
    }
}

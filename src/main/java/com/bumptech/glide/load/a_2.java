package com.bumptech.glide.load;

import B.u_2;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import s.m_2;

import v.b_2;

public abstract class a_2 {
    // Returns the first orientation any parser recognizes, or -1
    private static int c(List list, f_2 parser) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int orientation = parser.a((ImageHeaderParser) list.get(i));
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    // Returns the first image type any parser recognizes, or UNKNOWN
    private static ImageHeaderParser.ImageType g(List list, g_2 parser) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType type = parser.a((ImageHeaderParser) list.get(i));
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static int a(List parsers, final InputStream is, final b_2 byteArrayPool) throws IOException {
        if (is == null) {
            return -1;
        }
        InputStream finalIs = is;
        if (!is.markSupported()) {
            finalIs = new u_2(is, byteArrayPool);
        }
        finalIs.mark(5242880);
        final InputStream markedStream = finalIs;
        return c(parsers, new f_2() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getOrientation(markedStream, byteArrayPool);
                } finally {
                    markedStream.reset();
                }
            }
        });
    }

    public static ImageHeaderParser.ImageType d(List parsers, final InputStream is, final b_2 byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        InputStream finalIs = is;
        if (!finalIs.markSupported()) {
            finalIs = new u_2(is, byteArrayPool);
        }
        finalIs.mark(5242880);
        final InputStream markedIs = finalIs;
        return g(parsers, new g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(markedIs);
                } finally {
                    markedIs.reset();
                }
            }
        });
    }

    public static ImageHeaderParser.ImageType e(List parsers, final ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return g(parsers, new g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                return parser.getType(buffer);
            }
        });
    }

    public static int b(List parsers, final m_2 rewinder, final b_2 byteArrayPool) throws IOException {
        return c(parsers, new f_2() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                InputStream is = null;
                try {
                    is = new u_2(new FileInputStream(rewinder.a().getFileDescriptor()), byteArrayPool);
                    return parser.getOrientation(is, byteArrayPool);
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) { }
                    }
                    rewinder.a();
                }
            }
        });
    }

    public static ImageHeaderParser.ImageType f(List parsers, final m_2 rewinder, final b_2 byteArrayPool) throws IOException {
        return g(parsers, new g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                InputStream is = null;
                try {
                    is = new u_2(new FileInputStream(rewinder.a().getFileDescriptor()), byteArrayPool);
                    return parser.getType(is);
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) { }
                    }
                    rewinder.a();
                }
            }
        });
    }

    private interface f_2 {
        int a(ImageHeaderParser parser) throws IOException;
    }

    private interface g_2 {
        ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
    }
}

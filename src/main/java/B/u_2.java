package B;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

import v.b_2;

// A markable stream over one that cannot mark
public final class u_2 extends RecyclableBufferedInputStream {

    public u_2(InputStream is, b_2 byteArrayPool) {
        super(is, byteArrayPool);
    }

}

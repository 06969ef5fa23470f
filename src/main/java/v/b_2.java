package v;

import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;

// The byte array pool handed to the header parsers
public final class b_2 extends LruArrayPool {
}

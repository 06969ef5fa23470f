package s;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

// Rewinds a file descriptor to its start
public final class m_2 {

    private final ParcelFileDescriptor descriptor;
    private final ParcelFileDescriptorRewinder rewinder;

    public m_2(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
        this.rewinder = new ParcelFileDescriptorRewinder(descriptor);
    }

    public ParcelFileDescriptor a() throws IOException {
        try {
            return rewinder.rewindAndGet();
        } catch (IOException | RuntimeException | LinkageError e) {
            // where the platform cannot seek the descriptor, its channel can
            new FileInputStream(descriptor.getFileDescriptor()).getChannel().position(0);
            return descriptor;
        }
    }

}

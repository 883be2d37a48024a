// Stand-in for the phone's IR blaster, a device: the consumer IR service that ConsumerIrManager
// talks to. Robolectric has none; the tests and the start register this one under
// Context.CONSUMER_IR_SERVICE.
package irblaster;

import android.hardware.IConsumerIrService;

import java.util.ArrayList;
import java.util.List;

/**
 * Says whether the phone has an emitter and keeps each transmit's carrier frequency and pattern,
 * in the order sent.
 */
public class IrBlaster extends IConsumerIrService.Default {
    /** One burst sent: the carrier in Hz and the on and off times in microseconds. */
    public static class Transmission {
        public final int frequency;
        public final int[] pattern;

        Transmission(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    private final boolean hasEmitter;
    private final List<Transmission> transmissions = new ArrayList<>();

    public IrBlaster(boolean hasEmitter) {
        this.hasEmitter = hasEmitter;
    }

    @Override
    public boolean hasIrEmitter() {
        return hasEmitter;
    }

    @Override
    public void transmit(String packageName, int carrierFrequency, int[] pattern) {
        if (!hasEmitter) {
            throw new UnsupportedOperationException("IR emitter not available");
        }
        transmissions.add(new Transmission(carrierFrequency, pattern.clone()));
    }

    public List<Transmission> getTransmissions() {
        return transmissions;
    }
}

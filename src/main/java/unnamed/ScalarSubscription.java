/*
 * Delivers one value to a subscriber once the value has been set and a positive amount has been
 * requested, in whichever order those two arrive. The AtomicInteger state goes from 0 to 1 or 2
 * and from there to 3. The thread whose compare-and-set reaches 3 calls emit, so the value is
 * emitted at most once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import rx.Subscriber;
import rx.exceptions.Exceptions;

/**
 * States: 0 nothing yet, 1 value stored, 2 requested, 3 emitted.
 */
public final class ScalarSubscription<T> extends AtomicInteger implements LongValueListener{
    public static final long serialVersionUID = -2873467947112093874L;
    /** The subscriber that receives the value. */
    public final Subscriber<? super T> toSubscriber;

    public T value;
    /**
     * Constructor.
     * @param s  the subscriber to emit to
     */
    public ScalarSubscription(Subscriber<? super T> s) {
        this.toSubscriber = s;
    }

    @Override
    public void onValueChanged(long value) {
        if (value < 0) {
            throw new IllegalArgumentException("n >= 0 required");
        }
        if(value == 0L){
            return;
        }
        Subscriber<? super T> toSubscriber = this.toSubscriber;
        for(;;) {
            int state = get();
            if(state == 0){
                if (compareAndSet(0, 2)) {
                    return;
                }
            }
            else {
                if (state == 1 && compareAndSet(1, 3)) {
                    emit(toSubscriber, this.value);
                }
                return;
            }
        }
    }

    /**
     * Stores the value, or emits it right away if it was already requested.
     * @param value  the value
     */
    public void setValue(T value) {
        Subscriber<? super T> toSubscriber = this.toSubscriber;
        for(;;) {
            int state = get();
            if (state != 0) {
                if (state == 2 && compareAndSet(2, 3)) {
                    emit(toSubscriber, value);
                }
                return;
            }
            // The value is written before the 0-to-1 compare-and-set, so a requester that later
            // sees state 1 also sees it; if a request wins the race, the loop retries and takes
            // the state-2 path.
            this.value = value;
            if (compareAndSet(0, 1)) {
                return;
            }
        }
    }
    public static <T> void emit(Subscriber<? super T> s, T value) {
        if(s.isUnsubscribed()){
            return;
        }
        try {
            s.onNext(value);
        }catch (Throwable t){
            Exceptions.throwOrReport(t,s,value);
            return;
        }
        if(s.isUnsubscribed()){
            return;
        }
        s.onCompleted();
    }

}

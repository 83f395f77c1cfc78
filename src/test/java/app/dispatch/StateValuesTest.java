/*
 * Robolectric tests for state values that can be written to a Parcel. ParcelableState is written
 * and restored for each StatePolicy, and an unknown policy code in a parcel is rejected. The
 * structural and referential policies are shown deciding whether setValue replaces the stored
 * instance. ParcelableStateCreator cases 0 to 2 read float, int and long snapshots, IntSnapshot
 * truncates a double set through DelegatingValue, and both ValueEmitter kinds set the target
 * value.
 */
package app.dispatch;

import static org.junit.Assert.*;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import runtime.States;

@RunWith(RobolectricTestRunner.class)
public class StateValuesTest {
    /**
     * Rewinds to position 0 after writing so a creator reads from the start; without it the read
     * would begin at the end of the data.
     */
    private static Parcel written(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void parcelableStateKeepsValueAndPolicy() {
        for (StatePolicy policy : StatePolicy.values()) {
            // Every policy is restored as the same enum instance, along with the value.
            ParcelableState restored = (ParcelableState) new ValueRestorer().createFromParcel(written(new ParcelableState("v", policy)));
            assertEquals("v", restored.getValue());
            assertSame(policy, restored.policy);
        }
        Parcel parcel = Parcel.obtain();
        parcel.writeValue("v");
        parcel.writeInt(7);
        parcel.setDataPosition(0);
        // A value followed by the int 7 in the policy position is not a known policy, so restore
        // throws with the code in its message.
        Exception e = assertThrows(IllegalStateException.class, () -> ValueRestorer.restore(parcel, null));
        assertEquals("Unsupported MutableState policy 7 was restored", e.getMessage());
    }

    @Test
    public void policiesDecideWhenAValueChanges() {
        // Equal but not identical strings, so the two policies can be told apart by identity.
        String a = new String("x"), b = new String("x");
        ParcelableState structural = new ParcelableState(a, StatePolicy.STRUCTURAL);
        structural.setValue(b);
        // Structural keeps the old instance when the new value is equal.
        assertSame(a, structural.getValue());
        ParcelableState referential = new ParcelableState(a, StatePolicy.REFERENTIAL);
        referential.setValue(b);
        // Referential stores b because it is a different reference.
        assertSame(b, referential.getValue());
    }

    @Test
    public void snapshotCreatorsReadTheirPrimitive() {
        // Creator case 0 reads a float, 1 an int and 2 a long; newArray gives a typed array of the
        // requested length.
        assertEquals(1.5f, ((FloatSnapshot) new ParcelableStateCreator(0).createFromParcel(written(new FloatSnapshot(1.5f)))).getFloatValue(), 0);
        assertEquals(7, ((IntSnapshot) new ParcelableStateCreator(1).createFromParcel(written(new IntSnapshot(7)))).getIntValue());
        assertEquals(9L, ((LongSnapshot) new ParcelableStateCreator(2).createFromParcel(written(new LongSnapshot(9)))).getLongValue());
        assertEquals(2, ((FloatSnapshot[]) new ParcelableStateCreator(0).newArray(2)).length);
        assertEquals(2, ((IntSnapshot[]) new ParcelableStateCreator(1).newArray(2)).length);
        assertEquals(2, ((LongSnapshot[]) new ParcelableStateCreator(2).newArray(2)).length);
    }

    @Test
    public void intSnapshotThroughDelegatingValueTruncates() {
        DelegatingValue value = new IntSnapshot(0);
        value.setValue(2.9);
        // Setting 2.9 through the DelegatingValue interface stores 2, dropping the fraction.
        assertEquals(2, value.getValue());
    }

    @Test
    public void valueEmitterSetsEachValue() {
        ValueHolder target = States.mutableStateOf(null);
        // Kinds 0 and 1 both set the target's value; the second argument is null in these calls.
        new ValueEmitter(target, 0).emit("a", null);
        assertEquals("a", target.getValue());
        new ValueEmitter(target, 1).emit("b", null);
        assertEquals("b", target.getValue());
    }
}

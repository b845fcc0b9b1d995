/*
 * Defines the callback through which the toast screens report button clicks: onAction receives one
 * DalmeRiaAction. Four actions are stateless singletons (ChangeEmail, DataIsUpToDate, KeepEmail,
 * UpdateData), and DoDalmeRiaAction carries the DalmeRiaToastData it acts on. UI states hold these
 * action objects, and the click handlers built in DalmeRiaStateKt read them from the state and
 * hand them to the sink unchanged.
 */
package app.ralvevia;

import dalmeria.DalmeRiaToastData;

import kotlin.jvm.internal.Intrinsics;

public interface DalmeRiaActionSink {

    /**
     * Singleton actions compare equal by type; DoDalmeRiaAction compares equal by its data.
     */
    public abstract class DalmeRiaAction {

        public static final class ChangeEmailAction extends DalmeRiaAction {
            /**
             * Shared instance, though equals also accepts any other ChangeEmailAction, and the
             * fixed hash keeps all equal objects hashing alike.
             */
            public static final ChangeEmailAction instance = new ChangeEmailAction();

            public final boolean equals(Object obj) {
                return this == obj || (obj instanceof ChangeEmailAction);
            }

            public final int hashCode() {
                return -1117918823;
            }

            public final String toString() {
                return "ChangeEmail";
            }
        }

        public static final class DataIsUpToDateAction extends DalmeRiaAction {
            public static final DataIsUpToDateAction instance = new DataIsUpToDateAction();

            public final boolean equals(Object obj) {
                return this == obj || (obj instanceof DataIsUpToDateAction);
            }

            public final int hashCode() {
                return -1265960213;
            }

            public final String toString() {
                return "DataIsUpToDate";
            }
        }

        public static final class DoDalmeRiaAction extends DalmeRiaAction {
            public final DalmeRiaToastData data;

            public DoDalmeRiaAction(DalmeRiaToastData data) {
                // A null data argument throws here, which is why hashCode can dereference data
                // without a check.
                Intrinsics.checkNotNullParameter(data, "data");
                this.data = data;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof DoDalmeRiaAction)) {
                    return false;
                }
                DoDalmeRiaAction doDalmeRiaAction = (DoDalmeRiaAction) obj;
                // Two actions are equal when their data are equal, even if they are different
                // objects.
                return Intrinsics.areEqual(this.data, doDalmeRiaAction.data);
            }

            public final int hashCode() {
                // Hashing only the data keeps the hash consistent with equals, which compares only
                // data.
                return this.data.hashCode();
            }

            public final String toString() {
                return "DoDalmeRia(data=" + this.data + ")";
            }
        }

        public static final class KeepEmailAction extends DalmeRiaAction {
            public static final KeepEmailAction instance = new KeepEmailAction();

            public final boolean equals(Object obj) {
                return this == obj || (obj instanceof KeepEmailAction);
            }

            public final int hashCode() {
                return 1620966948;
            }

            public final String toString() {
                return "KeepEmail";
            }
        }

        public static final class UpdateDataAction extends DalmeRiaAction {
            public static final UpdateDataAction instance = new UpdateDataAction();

            public final boolean equals(Object obj) {
                return this == obj || (obj instanceof UpdateDataAction);
            }

            public final int hashCode() {
                return 1799884454;
            }

            public final String toString() {
                return "UpdateData";
            }
        }
    }

    /**
     * The sink is also a DalmeRiaState argument, and the remembered click handlers there are
     * rebuilt when a different sink arrives.
     */
    void onAction(DalmeRiaAction dalmeRiaAction);
}

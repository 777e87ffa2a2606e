/*
 * An immutable value holder describing one SIM subscription. It holds the subscription id, the
 * slot index, and the nullable display name, carrier name and phone number. equals and hashCode
 * cover all five fields and handle the three strings being null, so instances work as hash keys.
 * toString prints every field.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class SimInfo {

    public final int subscriptionId;

    public final int simSlotIndex;

    public final String displayName;

    public final String carrierName;

    public final String phoneNumber;

    /**
     * The three strings may be null, and equals and hashCode both allow that.
     */
    public SimInfo(int subscriptionId, int simSlotIndex, String displayName, String carrierName, String phoneNumber) {
        this.subscriptionId = subscriptionId;
        this.simSlotIndex = simSlotIndex;
        this.displayName = displayName;
        this.carrierName = carrierName;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimInfo)) {
            return false;
        }
        SimInfo simInfo = (SimInfo) obj;
        if (this.subscriptionId != simInfo.subscriptionId) {
            return false;
        }
        if (this.simSlotIndex != simInfo.simSlotIndex) {
            return false;
        }
        // areEqual treats two nulls as equal, so two entries with no display name still match on
        // this field.
        if (!Intrinsics.areEqual(this.displayName, simInfo.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.carrierName, simInfo.carrierName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, simInfo.phoneNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, subscriptionId 1 and slot 0 give (1*31+0)*31 = 961. Each string then adds
        // its hash, or 0 when null, and the running total is multiplied by 31. With all three
        // strings null, the result is 961*31*31 = 923521.
        int hash = ((Integer.hashCode(this.subscriptionId) * 31) + Integer.hashCode(this.simSlotIndex)) * 31;
        String displayName = this.displayName;
        int withDisplayName = (hash + (displayName == null ? 0 : displayName.hashCode())) * 31;
        String carrierName = this.carrierName;
        int withCarrierName = (withDisplayName + (carrierName == null ? 0 : carrierName.hashCode())) * 31;
        String phoneNumber = this.phoneNumber;
        return withCarrierName + (phoneNumber != null ? phoneNumber.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // null strings are printed as "null" by StringBuilder.append, so toString never throws on
        // missing names or numbers.
        return new StringBuilder("SimInfo(subscriptionId=").append(this.subscriptionId).append(", simSlotIndex=")
                .append(this.simSlotIndex).append(", displayName=").append(this.displayName).append(", carrierName=").append(this.carrierName)
                .append(", phoneNumber=").append(this.phoneNumber).append(")").toString();
    }
}

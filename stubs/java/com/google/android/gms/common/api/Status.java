// Stand-in for play-services-basement's Status, the error type of the Places stand-in's listener
// (Places' service cannot be reached here).
package com.google.android.gms.common.api;

public final class Status {
}

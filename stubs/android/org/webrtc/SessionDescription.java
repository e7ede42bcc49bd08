/*
 * Stand-in for the WebRTC library's session description (a device's media stack, served by no
 * registry here), written from its one caller, ConversationsFragment.receiveSignal: a plain holder
 * of an SDP message's type and text.
 */
package org.webrtc;

import java.util.Locale;

public class SessionDescription {

    public enum Type {
        OFFER, PRANSWER, ANSWER;

        /** "offer", "pranswer" or "answer", as the signalling message writes it. */
        public static Type fromCanonicalForm(String canonical) {
            return valueOf(canonical.toUpperCase(Locale.US));
        }
    }

    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }
}

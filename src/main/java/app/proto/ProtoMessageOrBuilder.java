package app.proto;

import com.google.protobuf.q0_2;

/**
 * Marker type; adds no members to q0_2.
 */
public interface ProtoMessageOrBuilder extends q0_2 {
}

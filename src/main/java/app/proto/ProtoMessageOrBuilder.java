/*
 * Extends protobuf's lite MessageOrBuilder contract and adds no members of its own.
 */
package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProtoMessageOrBuilder extends MessageLiteOrBuilder {
}

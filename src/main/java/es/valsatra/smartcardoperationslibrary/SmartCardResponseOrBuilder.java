/*
 * Protobuf-lite accessor interface that only re-declares the two MessageLiteOrBuilder methods and
 * adds no accessors of its own.
 */
package es.valsatra.smartcardoperationslibrary;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SmartCardResponseOrBuilder extends MessageLiteOrBuilder
{
    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}

/*
 * Holds one immutable protobuf message with two int32 codes (fields 1 and 2) and three
 * length-delimited fields, type, label and data (fields 3 to 5), each marked present by its own
 * bit in bitField0_. Instances come from a builder, from the stream constructor, which reads tags
 * until the input ends, or from the static block, which makes the default instance.
 * getSerializedSize() caches the encoded size, and writeTo(output) emits only the fields whose
 * bits are set, followed by any unknown fields kept from parsing. Reflection goes through
 * MomentsProto.messageAccessorTable1, which DescriptorInitializer must fill first.
 */
package com.teltetro.moments;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class Attribute extends GeneratedMessage implements AttributeOrBuilder
{
   Attribute(GeneratedMessage.Builder builder)
   {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
   }

   /**
    * The flag is not read. Fields keep Java defaults, so type and label are null until
    * initFields() runs, which the static block does straight after.
    */
   private Attribute(boolean noInit)
   {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
   }

   private static final Attribute defaultInstance;

   public static Attribute getDefaultInstance()
   {
      return defaultInstance;
   }

   public Attribute getDefault()
   {
      return defaultInstance;
   }

   @Override
   public Message getDefaultInstanceForType()
   {
      return getDefault();
   }

   private final UnknownFieldSet unknownFields;

   @Override
   public final UnknownFieldSet getUnknownFields()
   {
      return this.unknownFields;
   }

   /**
    * initFields() runs first so fields missing from the input read as 0, "" or ByteString.EMPTY.
    * Each tag is (field number << 3) | wire type: 8 and 16 are varints for fields 1 and 2, and 26,
    * 34 and 42 are length-delimited fields 3, 4 and 5, for example 26 = (3 << 3) | 2. A field seen
    * twice keeps its last value.
    */
   Attribute(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields_ = UnknownFieldSet.newBuilder();
      try {
         boolean done = false;
         while (!done) {
            int tag = input.readTag();
            switch (tag) {
               case 0:
                  done = true;
                  break;
               // The position of default does not matter. A false result from
               // parseUnknownField(...) also ends parsing.
               default:
                  if (!parseUnknownField(input, unknownFields_, extensionRegistry, tag)) {
                     done = true;
                  }
                  break;
               case 8:
                  // Setting the bit is what makes a parsed 0 count as present, so hasTypeCode() is
                  // true and writeTo(output) writes it back.
                  bitField0_ |= 1;
                  typeCode = input.readInt32();
                  break;
               case 16:
                  bitField0_ |= 2;
                  valueCode = input.readInt32();
                  break;
               case 26:
                  bitField0_ |= 4;
                  // Stored as a ByteString, so getType() returns it with no conversion.
                  type = input.readBytes();
                  break;
               case 34:
                  bitField0_ |= 8;
                  label = input.readBytes();
                  break;
               case 42:
                  bitField0_ |= 16;
                  data = input.readBytes();
                  break;
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // The message built so far is attached to the exception so callers can inspect the
         // partial result.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         // Any other I/O failure is rewrapped, so the constructor throws only
         // InvalidProtocolBufferException.
         throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
         // This runs on errors too, so unknownFields is always assigned and
         // makeExtensionsImmutable() always called.
         this.unknownFields = unknownFields_.build();
         makeExtensionsImmutable();
      }
   }

   @Override
   protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
   {
      // The table wraps file message type 14. ensureFieldAccessorsInitialized binds it to
      // Attribute and AttributeBuilder on its first call.
      return MomentsProto.messageAccessorTable1.ensureFieldAccessorsInitialized(Attribute.class,
            AttributeBuilder.class);
   }

   public static Parser PARSER = new AttributeParser();

   @java.lang.Override
   public Parser getParserForType()
   {
      return PARSER;
   }

   public AttributeBuilder newBuilderForType()
   {
      return newBuilder();
   }

   protected AttributeBuilder newBuilderForType(GeneratedMessage.BuilderParent parent)
   {
      AttributeBuilder builder = new AttributeBuilder(parent);
      return builder;
   }

   /**
    * Presence bits are 1 for typeCode, 2 for valueCode, 4 for type, 8 for label and 16 for data.
    * For example, 5 means typeCode and type are set and the other three are not written.
    */
   int bitField0_;

   int typeCode;

   public boolean hasTypeCode()
   {
      return ((bitField0_ & 0x00000001) == 0x00000001);
   }

   public int getTypeCode()
   {
      return typeCode;
   }

   int valueCode;

   public boolean hasValueCode()
   {
      return ((bitField0_ & 0x00000002) == 0x00000002);
   }

   public int getValueCode()
   {
      return valueCode;
   }

   // Holds either a String or its encoded ByteString form, cached after first access.
   Object type;

   public boolean hasType()
   {
      return ((bitField0_ & 0x00000004) == 0x00000004);
   }

   /**
    * The first call converts a String to ByteString and stores the result, so later calls return
    * that object. The cast assumes only a String or a ByteString is ever stored.
    */
   public ByteString getType()
   {
      Object ref = type;
      if (ref instanceof String)
      {
         ByteString b = ByteString.copyFromUtf8((String) ref);
         type = b;
         return b;
      }
      else
      {
         return (ByteString) ref;
      }
   }

   /**
    * Uses the same String-or-ByteString caching as type.
    */
   Object label;

   public boolean hasLabel()
   {
      return ((bitField0_ & 0x00000008) == 0x00000008);
   }

   public ByteString getLabel()
   {
      Object ref = label;
      if (ref instanceof String)
      {
         ByteString b = ByteString.copyFromUtf8((String) ref);
         label = b;
         return b;
      }
      else
      {
         return (ByteString) ref;
      }
   }

   ByteString data;

   public boolean hasData()
   {
      return ((bitField0_ & 0x00000010) == 0x00000010);
   }

   public ByteString getData()
   {
      return data;
   }

   private void initFields()
   {
      typeCode = 0;
      valueCode = 0;
      // Starts as a String. The first getType() or getLabel() call replaces it with its ByteString
      // form.
      type = "";
      label = "";
      data = ByteString.EMPTY;
   }

   /**
    * Only this method writes the cache, and it stores 1, so every call returns true because there
    * are no required fields to check.
    */
   private byte memoizedIsInitialized = -1;

   @Override
   public final boolean isInitialized()
   {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1)
         return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException
   {
      // Fills memoizedSize first. The writes below then follow field numbers 1 to 5 under the same
      // bit checks as the size count.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001))
      {
         output.writeInt32(1, typeCode);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002))
      {
         output.writeInt32(2, valueCode);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004))
      {
         output.writeBytes(3, getType());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008))
      {
         output.writeBytes(4, getLabel());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010))
      {
         output.writeBytes(5, data);
      }
      // Unknown fields go last, so tags kept during parsing survive a parse-then-write round trip.
      getUnknownFields().writeTo(output);
   }

   /**
    * -1 means not yet computed. The cache assumes the field values do not change after
    * getSerializedSize() first runs.
    */
   private int memoizedSize = -1;

   @Override
   public int getSerializedSize()
   {
      int size = memoizedSize;
      if (size != -1)
         return size;

      // For example, typeCode 1 alone costs computeInt32Size(1, 1) = 1 tag byte + 1 value byte =
      // 2. A negative typeCode costs 1 + 10 = 11, because int32 values are sign-extended to 64-bit
      // varints.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001))
      {
         size += CodedOutputStream.computeInt32Size(1, typeCode);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002))
      {
         size += CodedOutputStream.computeInt32Size(2, valueCode);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004))
      {
         // Calling getType() here caches the ByteString form that writeTo(output) later writes.
         size += CodedOutputStream.computeBytesSize(3, getType());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008))
      {
         size += CodedOutputStream.computeBytesSize(4, getLabel());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010))
      {
         // A length-delimited field costs tag + length varint + bytes, so 3 data bytes cost 1 + 1
         // + 3 = 5.
         size += CodedOutputStream.computeBytesSize(5, data);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
   }

   public static AttributeBuilder newBuilder()
   {
      return AttributeBuilder.create();
   }

   public static AttributeBuilder newBuilder(
         Attribute prototype)
   {
      // Starts from an empty builder and merges the fields of prototype into it.
      return newBuilder().mergeFrom(prototype);
   }

   public AttributeBuilder toBuilder()
   {
      return newBuilder(this);
   }

   /**
    * Runs once at class load. initFields() is needed because the noInit constructor leaves type
    * and label null.
    */
   static
   {
      defaultInstance = new Attribute(true);
      defaultInstance.initFields();
   }
}

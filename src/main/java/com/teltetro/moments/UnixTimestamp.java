/*
 * Holds one immutable protobuf message with an int32 version (field 1, kept in bitField1_) and an
 * int64 timestamp (field 2), each marked present by a bit in bitField0_. Instances come from a
 * builder, from the stream constructor, which reads tags until the input ends, or from
 * parseFrom(data) through PARSER. getSerializedSize() caches the encoded size that writeTo(output)
 * computes first, and reflection uses MomentsProto.messageAccessorTable18, which
 * DescriptorInitializer fills.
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

public final class UnixTimestamp extends GeneratedMessage implements UnixTimestampOrBuilder
{
   UnixTimestamp(GeneratedMessage.Builder builder)
   {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
   }

   /**
    * The flag is not read. The static block calls initFields() on the result.
    */
   private UnixTimestamp(boolean noInit)
   {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
   }

   private static final UnixTimestamp defaultInstance;

   public static UnixTimestamp getDefaultInstance()
   {
      return defaultInstance;
   }

   public UnixTimestamp getDefault()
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
    * initFields() runs first so absent fields read as 0. A field that appears twice keeps the last
    * value read, and tags other than 0, 8 and 16 are kept in unknownFields_ so they are written
    * back later.
    */
   UnixTimestamp(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields_ = UnknownFieldSet.newBuilder();
      try {
         boolean done = false;
         while (!done) {
            // 8 is (1 << 3) | 0 for the version and 16 is (2 << 3) | 0 for the timestamp, matching
            // the field numbers written in writeTo(output).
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
                  bitField0_ |= 1;
                  // bitField1_ holds the version value itself, not flags, and getVersion() returns
                  // it.
                  bitField1_ = input.readInt32();
                  break;
               case 16:
                  bitField0_ |= 2;
                  // Accepts the full signed 64-bit range and stores it with no range check.
                  timestamp = input.readInt64();
                  break;
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // The message built so far is attached to the exception so callers can inspect the
         // partial result.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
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
      // Table 18 wraps file message type 6. ensureFieldAccessorsInitialized binds it to
      // UnixTimestamp and UnixTimestampBuilder on its first call.
      return MomentsProto.messageAccessorTable18.ensureFieldAccessorsInitialized(UnixTimestamp.class,
            UnixTimestampBuilder.class);
   }

   public static Parser PARSER = new UnixTimestampParser();

   @java.lang.Override
   public Parser getParserForType()
   {
      return PARSER;
   }

   public UnixTimestampBuilder newBuilderForType()
   {
      return newBuilder();
   }

   protected UnixTimestampBuilder newBuilderForType(GeneratedMessage.BuilderParent parent)
   {
      UnixTimestampBuilder builder = new UnixTimestampBuilder(parent);
      return builder;
   }

   /**
    * Presence bits are 1 for version and 2 for timestamp.
    */
   int bitField0_;

   int bitField1_;

   public boolean hasVersion()
   {
      return ((bitField0_ & 0x00000001) == 0x00000001);
   }

   public int getVersion()
   {
      return bitField1_;
   }

   long timestamp;

   /**
    * Tells an explicit 0 apart from an absent timestamp, since both make getUnixTimestamp() return
    * 0.
    */
   public boolean hasUnixTimestamp()
   {
      return ((bitField0_ & 0x00000002) == 0x00000002);
   }

   public long getUnixTimestamp()
   {
      return timestamp;
   }

   /**
    * Leaves bitField0_ alone, so resetting values here marks nothing present.
    */
   private void initFields()
   {
      bitField1_ = 0;
      timestamp = 0L;
   }

   private byte memoizedIsInitialized = -1;

   @Override
   public final boolean isInitialized()
   {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1)
         return isInitialized == 1;

      // Only this method writes the cache, and it stores 1, so every call returns true.
      memoizedIsInitialized = 1;
      return true;
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException
   {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001))
      {
         output.writeInt32(1, bitField1_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002))
      {
         output.writeInt64(2, timestamp);
      }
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

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001))
      {
         size += CodedOutputStream.computeInt32Size(1, bitField1_);
      }
      // For example, version 1 and timestamp 1000000000 cost 2 + 6 = 8 bytes. 1000000000 needs 30
      // bits, so it takes 5 varint bytes after a 1-byte tag.
      if (((bitField0_ & 0x00000002) == 0x00000002))
      {
         size += CodedOutputStream.computeInt64Size(2, timestamp);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
   }

   /**
    * The cast is needed because PARSER is a raw Parser. Malformed input surfaces as
    * InvalidProtocolBufferException.
    */
   public static UnixTimestamp parseFrom(ByteString data)
         throws InvalidProtocolBufferException
   {
      return (UnixTimestamp) PARSER.parseFrom(data);
   }

   public static UnixTimestampBuilder newBuilder()
   {
      return UnixTimestampBuilder.create();
   }

   public static UnixTimestampBuilder newBuilder(
         UnixTimestamp prototype)
   {
      return newBuilder().mergeFrom(prototype);
   }

   public UnixTimestampBuilder toBuilder()
   {
      return newBuilder(this);
   }

   /**
    * Runs once at class load, and initFields() sets the default values on the noInit instance.
    */
   static
   {
      defaultInstance = new UnixTimestamp(true);
      defaultInstance.initFields();
   }
}

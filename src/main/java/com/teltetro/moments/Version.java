/*
 * Holds one immutable protobuf message with two int32 fields, major (field 1) and minor (field 2),
 * each marked present by a bit in bitField0_. Instances come from a builder, from the stream
 * constructor, which reads tags until the input ends, or from parseFrom(data) through PARSER.
 * getSerializedSize() caches the encoded size, and writeTo(output) writes only the present fields,
 * followed by unknown fields kept from parsing. Reflection uses
 * MomentsProto.messageAccessorTable0, which DescriptorInitializer fills.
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

public final class Version extends GeneratedMessage implements VersionOrBuilder
{
   Version(GeneratedMessage.Builder builder)
   {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
   }

   /**
    * The flag is not read. The static block calls initFields() on the result.
    */
   private Version(boolean noInit)
   {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
   }

   private static final Version defaultInstance;

   public static Version getDefaultInstance()
   {
      return defaultInstance;
   }

   public Version getDefault()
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
    * value read.
    */
   Version(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields_ = UnknownFieldSet.newBuilder();
      try {
         boolean done = false;
         while (!done) {
            // The tag packs field number and wire type: 8 is (1 << 3) | 0 and 16 is (2 << 3) | 0,
            // matching fields 1 and 2 written in writeTo(output).
            int tag = input.readTag();
            switch (tag) {
               case 0:
                  done = true;
                  break;
               // The position of default does not matter, because cases 8 and 16 are still matched
               // first. A false result from parseUnknownField(...) also ends parsing.
               default:
                  if (!parseUnknownField(input, unknownFields_, extensionRegistry, tag)) {
                     done = true;
                  }
                  break;
               case 8:
                  bitField0_ |= 1;
                  // Setting bit 1 marks major present even when the parsed value is 0, so
                  // writeTo(output) writes it back.
                  major = input.readInt32();
                  break;
               case 16:
                  bitField0_ |= 2;
                  minor = input.readInt32();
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
         // This runs on errors too, so unknownFields is assigned and makeExtensionsImmutable() is
         // called on every exit.
         this.unknownFields = unknownFields_.build();
         makeExtensionsImmutable();
      }
   }

   @Override
   protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
   {
      // Table 0 wraps file message type 13. ensureFieldAccessorsInitialized binds it to Version
      // and VersionBuilder on its first call.
      return MomentsProto.messageAccessorTable0.ensureFieldAccessorsInitialized(Version.class,
            VersionBuilder.class);
   }

   public static Parser PARSER = new VersionParser();

   @java.lang.Override
   public Parser getParserForType()
   {
      return PARSER;
   }

   public VersionBuilder newBuilderForType()
   {
      return newBuilder();
   }

   protected VersionBuilder newBuilderForType(GeneratedMessage.BuilderParent parent)
   {
      VersionBuilder builder = new VersionBuilder(parent);
      return builder;
   }

   /**
    * Presence bits are 1 for major and 2 for minor.
    */
   int bitField0_;

   int major;

   public boolean hasMajor()
   {
      return ((bitField0_ & 0x00000001) == 0x00000001);
   }

   public int getMajor()
   {
      return major;
   }

   int minor;

   public boolean hasMinor()
   {
      return ((bitField0_ & 0x00000002) == 0x00000002);
   }

   public int getMinor()
   {
      return minor;
   }

   /**
    * Leaves bitField0_ alone, so resetting values here marks nothing present.
    */
   private void initFields()
   {
      major = 0;
      minor = 0;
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
      // Fills memoizedSize before writing. Fields are then written in number order under the same
      // bit checks.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001))
      {
         output.writeInt32(1, major);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002))
      {
         output.writeInt32(2, minor);
      }
      getUnknownFields().writeTo(output);
   }

   /**
    * -1 means not yet computed. The cached size assumes the fields do not change after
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
         // For example, major 2 and minor 15 cost (1 + 1) + (1 + 1) = 4 bytes. A negative major
         // costs 1 + 10 = 11, because int32 values are sign-extended to 64-bit varints.
         size += CodedOutputStream.computeInt32Size(1, major);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002))
      {
         size += CodedOutputStream.computeInt32Size(2, minor);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
   }

   /**
    * The cast is needed because PARSER is a raw Parser. Malformed input surfaces as
    * InvalidProtocolBufferException.
    */
   public static Version parseFrom(ByteString data)
         throws InvalidProtocolBufferException
   {
      return (Version) PARSER.parseFrom(data);
   }

   public static VersionBuilder newBuilder()
   {
      return VersionBuilder.create();
   }

   /**
    * Starts from an empty builder and merges the fields of prototype into it.
    */
   public static VersionBuilder newBuilder(Version prototype)
   {
      return newBuilder().mergeFrom(prototype);
   }

   public VersionBuilder toBuilder()
   {
      return newBuilder(this);
   }

   /**
    * Runs once at class load, and initFields() sets the default values on the noInit instance.
    */
   static
   {
      defaultInstance = new Version(true);
      defaultInstance.initFields();
   }
}

package com.teltetro.moments;

import com.google.c.eb;
import com.google.c.ef;
import com.google.c.eh;
import com.google.c.ej;
import com.google.c.ep;
import com.google.c.fb;
import com.google.c.fm;
import com.google.c.fn;
import com.google.c.fp;
import com.google.c.fy;
import com.google.c.hf;
import com.google.c.hh;
import com.google.c.i_2;
import com.google.c.m;
import com.google.c.o;

import java.io.IOException;

/**
 * Message with an int version (field 1) and a long timestamp (field 2). Presence for both fields
 * is tracked in bitField0_.
 */
public final class UnixTimestamp extends ef implements UnixTimestampOrBuilder
{
   private UnixTimestamp(eh builder)
   {
      super(builder);
      this.unknownFields = builder.h();
   }

   /**
    * Used only for the default instance. Fields stay unset until the static block calls
    * initFields().
    */
   private UnixTimestamp(boolean noInit)
   {
      this.unknownFields = hf.e();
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
   public fm A()
   {
      return getDefault();
   }

   private final hf unknownFields;

   @Override
   public final hf h()
   {
      return this.unknownFields;
   }

   /**
    * initFields() runs first, so absent fields keep 0 and 0L.
    */
   private UnixTimestamp(m input, eb extensionRegistry) throws fb {
      initFields();
      hh unknownFields_ = hf.c();
      try {
         boolean done = false;
         while (!done) {
            // 8 is (1 << 3) | 0 for the version and 16 is (2 << 3) | 0 for the timestamp, matching
            // the field numbers written in a(o).
            int tag = input.a();
            switch (tag) {
               // A tag of 0 ends the loop, since no field uses number 0.
               case 0:
                  done = true;
                  break;
               // The position of default does not matter. A false result from a(...) also ends
               // parsing.
               default:
                  if (!a(input, unknownFields_, extensionRegistry, tag)) {
                     done = true;
                  }
                  break;
               case 8:
                  bitField0_ |= 1;
                  bitField1_ = input.g();
                  break;
               case 16:
                  bitField0_ |= 2;
                  timestamp = input.f();
                  break;
            }
         }
      } catch (fb e) {
         throw e.a(this);
      } catch (IOException e) {
         throw new fb(e.getMessage()).a(this);
      } finally {
         // This runs on errors too, so unknownFields is always assigned and O() always called.
         this.unknownFields = unknownFields_.b();
         O();
      }
   }

   @Override
   protected ep c_()
   {
      return MomentsProto.messageAccessorTable18.a(UnixTimestamp.class,
            UnixTimestampBuilder.class);
   }

   public static fy PARSER = new UnixTimestampParser();

   @java.lang.Override
   public fy j()
   {
      return PARSER;
   }

   public UnixTimestampBuilder newBuilderForType()
   {
      return newBuilder();
   }

   @Override
   public fn y()
   {
      return newBuilderForType();
   }

   protected UnixTimestampBuilder newBuilderForType(ej parent)
   {
      UnixTimestampBuilder builder = new UnixTimestampBuilder(parent);
      return builder;
   }

   @Override
   protected fn b(ej parent)
   {
      return newBuilderForType(parent);
   }

   /**
    * Bit 1 marks the version as set and bit 2 the timestamp. With both present the value is 3.
    */
   int bitField0_;

   /**
    * Holds the version value itself, not presence bits. getVersion() returns it.
    */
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

   public boolean hasUnixTimestamp()
   {
      return ((bitField0_ & 0x00000002) == 0x00000002);
   }

   public long getUnixTimestamp()
   {
      return timestamp;
   }

   private void initFields()
   {
      bitField1_ = 0;
      timestamp = 0L;
   }

   /**
    * -1 means not yet computed. No field is required, so the answer is always true.
    */
   private byte memoizedIsInitialized = -1;

   @Override
   public final boolean a()
   {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1)
         return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
   }

   @Override
   public void a(o output) throws IOException
   {
      // Computes and caches the size before any bytes are written.
      b();
      if (((bitField0_ & 0x00000001) == 0x00000001))
      {
         output.a(1, bitField1_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002))
      {
         output.b(2, timestamp);
      }
      h().a(output);
   }

   /**
    * -1 means not yet computed. The cache assumes the field values do not change after b() first
    * runs.
    */
   private int memoizedSize = -1;

   @Override
   public int b()
   {
      int size = memoizedSize;
      if (size != -1)
         return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001))
      {
         size += o.e(1, bitField1_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002))
      {
         size += o.e(2, timestamp);
      }
      size += h().b();
      memoizedSize = size;
      return size;
   }

   public static UnixTimestamp parseFrom(i_2 data)
         throws fb
   {
      return (UnixTimestamp) PARSER.b(data);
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

   @Override
   public fp z()
   {
      return toBuilder();
   }

   /**
    * Runs after PARSER is assigned, because static initializers execute in textual order.
    */
   static
   {
      defaultInstance = new UnixTimestamp(true);
      defaultInstance.initFields();
   }
}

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
 * Message with two optional int fields, major (field 1) and minor (field 2). Presence is tracked
 * in bitField0_, not by the stored value.
 */
public final class Version extends ef implements VersionOrBuilder
{
   private Version(eh builder)
   {
      super(builder);
      this.unknownFields = builder.h();
   }

   /**
    * Used only for the default instance. Fields stay unset until the static block calls
    * initFields().
    */
   private Version(boolean noInit)
   {
      this.unknownFields = hf.e();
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
    * initFields() runs first, so any field absent from the input keeps 0.
    */
   private Version(m input, eb extensionRegistry) throws fb {
      initFields();
      hh unknownFields_ = hf.c();
      try {
         boolean done = false;
         while (!done) {
            // The tag packs field number and wire type: 8 is (1 << 3) | 0 and 16 is (2 << 3) | 0,
            // matching fields 1 and 2 written in a(o).
            int tag = input.a();
            switch (tag) {
               // A tag of 0 ends the loop, since no field uses number 0.
               case 0:
                  done = true;
                  break;
               // The position of default does not matter, because cases 8 and 16 are still matched
               // first. A false result from a(...) also ends parsing.
               default:
                  if (!a(input, unknownFields_, extensionRegistry, tag)) {
                     done = true;
                  }
                  break;
               case 8:
                  bitField0_ |= 1;
                  major = input.g();
                  break;
               case 16:
                  bitField0_ |= 2;
                  minor = input.g();
                  break;
            }
         }
      } catch (fb e) {
         throw e.a(this);
      } catch (IOException e) {
         throw new fb(e.getMessage()).a(this);
      } finally {
         // This runs on errors too, so unknownFields is assigned and O() is called on every exit.
         this.unknownFields = unknownFields_.b();
         O();
      }
   }

   @Override
   protected ep c_()
   {
      return MomentsProto.messageAccessorTable0.a(Version.class,
            VersionBuilder.class);
   }

   public static fy PARSER = new VersionParser();

   @java.lang.Override
   public fy j()
   {
      return PARSER;
   }

   public VersionBuilder newBuilderForType()
   {
      return newBuilder();
   }

   @Override
   public fn y()
   {
      return newBuilderForType();
   }

   protected VersionBuilder newBuilderForType(ej parent)
   {
      VersionBuilder builder = new VersionBuilder(parent);
      return builder;
   }

   @Override
   protected fn b(ej parent)
   {
      return newBuilderForType(parent);
   }

   /**
    * Bit 1 marks major as set and bit 2 marks minor. With both present the value is 3, and a set
    * field holding 0 is still written.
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

   private void initFields()
   {
      major = 0;
      minor = 0;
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
         output.a(1, major);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002))
      {
         output.a(2, minor);
      }
      h().a(output);
   }

   /**
    * -1 means not yet computed. The cached size assumes the fields do not change after b() first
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
         size += o.e(1, major);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002))
      {
         size += o.e(2, minor);
      }
      size += h().b();
      memoizedSize = size;
      return size;
   }

   public static Version parseFrom(i_2 data)
         throws fb
   {
      return (Version) PARSER.b(data);
   }

   public static VersionBuilder newBuilder()
   {
      return VersionBuilder.create();
   }

   public static VersionBuilder newBuilder(Version prototype)
   {
      return newBuilder().mergeFrom(prototype);
   }

   public VersionBuilder toBuilder()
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
      defaultInstance = new Version(true);
      defaultInstance.initFields();
   }
}

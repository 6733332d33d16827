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
 * Message with int fields typeCode (1) and valueCode (2) and byte fields type (3), label (4) and
 * data (5). Their presence bits in bitField0_ are 1, 2, 4, 8 and 16.
 */
public final class Attribute extends ef implements AttributeOrBuilder
{
   private Attribute(eh builder)
   {
      super(builder);
      this.unknownFields = builder.h();
   }

   /**
    * Used only for the default instance. Fields stay unset until the static block calls
    * initFields().
    */
   private Attribute(boolean noInit)
   {
      this.unknownFields = hf.e();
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
    * initFields() runs first, so absent fields keep their defaults.
    */
   private Attribute(m input, eb extensionRegistry) throws fb {
      initFields();
      hh unknownFields_ = hf.c();
      try {
         boolean done = false;
         while (!done) {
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
                  typeCode = input.g();
                  break;
               case 16:
                  bitField0_ |= 2;
                  valueCode = input.g();
                  break;
               // 26 is (3 << 3) | 2, a length-delimited field 3. In the same way, 34 is field 4
               // and 42 is field 5.
               case 26:
                  bitField0_ |= 4;
                  type = input.m();
                  break;
               case 34:
                  bitField0_ |= 8;
                  label = input.m();
                  break;
               case 42:
                  bitField0_ |= 16;
                  data = input.m();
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
      return MomentsProto.messageAccessorTable1.a(Attribute.class,
            AttributeBuilder.class);
   }

   public static fy PARSER = new AttributeParser();

   @java.lang.Override
   public fy j()
   {
      return PARSER;
   }

   public AttributeBuilder newBuilderForType()
   {
      return newBuilder();
   }

   @Override
   public fn y()
   {
      return newBuilderForType();
   }

   protected AttributeBuilder newBuilderForType(ej parent)
   {
      AttributeBuilder builder = new AttributeBuilder(parent);
      return builder;
   }

   @Override
   protected fn b(ej parent)
   {
      return newBuilderForType(parent);
   }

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

   // Holds either a String or its encoded i_2 form, cached after first access.
   Object type;

   public boolean hasType()
   {
      return ((bitField0_ & 0x00000004) == 0x00000004);
   }

   /**
    * The first call converts a String to i_2 and stores the result, so later calls return that
    * object. The cast assumes only a String or an i_2 is ever stored.
    */
   public i_2 getType()
   {
      Object ref = type;
      if (ref instanceof String)
      {
         i_2 b = i_2.a((String) ref);
         type = b;
         return b;
      }
      else
      {
         return (i_2) ref;
      }
   }

   /**
    * Uses the same String-or-i_2 caching as type.
    */
   Object label;

   public boolean hasLabel()
   {
      return ((bitField0_ & 0x00000008) == 0x00000008);
   }

   public i_2 getLabel()
   {
      Object ref = label;
      if (ref instanceof String)
      {
         i_2 b = i_2.a((String) ref);
         label = b;
         return b;
      }
      else
      {
         return (i_2) ref;
      }
   }

   i_2 data;

   public boolean hasData()
   {
      return ((bitField0_ & 0x00000010) == 0x00000010);
   }

   public i_2 getData()
   {
      return data;
   }

   private void initFields()
   {
      typeCode = 0;
      valueCode = 0;
      // Starts as a String. The first getType() or getLabel() call replaces it with its i_2 form.
      type = "";
      label = "";
      data = i_2.a;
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
         output.a(1, typeCode);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002))
      {
         output.a(2, valueCode);
      }
      // getType() and getLabel() are used instead of the fields, so a String value is converted
      // before writing.
      if (((bitField0_ & 0x00000004) == 0x00000004))
      {
         output.a(3, getType());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008))
      {
         output.a(4, getLabel());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010))
      {
         output.a(5, data);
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
         size += o.e(1, typeCode);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002))
      {
         size += o.e(2, valueCode);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004))
      {
         // Calling getType() here caches the i_2 form that a(o) later writes.
         size += o.c(3, getType());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008))
      {
         size += o.c(4, getLabel());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010))
      {
         size += o.c(5, data);
      }
      size += h().b();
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
      return newBuilder().mergeFrom(prototype);
   }

   public AttributeBuilder toBuilder()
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
      defaultInstance = new Attribute(true);
      defaultInstance.initFields();
   }
}

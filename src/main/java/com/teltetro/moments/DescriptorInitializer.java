package com.teltetro.moments;

import com.google.c.de;
import com.google.c.dp;
import com.google.c.dq;
import com.google.c.dy;
import com.google.c.ep;

/**
 * Fills the descriptor and accessor-table statics of MomentsProto from the root passed in.
 */
final class DescriptorInitializer implements dq
{

   @Override
   public dy a(dp root)
   {
      // Stored before the lookups below, all of which go through MomentsProto.getDescriptor().
      MomentsProto.fileDescriptor = root;
      // The static numbering does not follow the list index. Indices 0 to 12 go to descriptors 12
      // to 24, and indices 13 to 24 go to descriptors 0 to 11. For example, index 6 becomes
      // messageDescriptor18 and index 13 becomes messageDescriptor0.
      MomentsProto.messageDescriptor12 = (de) MomentsProto
            .getDescriptor().g().get(0);
      // Each name array lists one message's fields in order and lines up with its accessor names.
      // Table 18, for instance, lists Version and UnixTimestamp, which UnixTimestamp exposes as
      // getVersion and getUnixTimestamp.
      MomentsProto.messageAccessorTable12 = new ep(
            MomentsProto.messageDescriptor12, new String[]
            { "Version", "Moments", "Errors", });
      MomentsProto.messageDescriptor13 = (de) MomentsProto
            .getDescriptor().g().get(1);
      MomentsProto.messageAccessorTable13 = new ep(
            MomentsProto.messageDescriptor13, new String[]
            { "Version", "Id", "Attributes", "Errors", "LatestSequence",
                  "OwnerId", "LocalId", "Type", });
      MomentsProto.messageDescriptor14 = (de) MomentsProto
            .getDescriptor().g().get(2);
      MomentsProto.messageAccessorTable14 = new ep(
            MomentsProto.messageDescriptor14, new String[]
            { "Version", "Type", "Sequence", "Data", "CreatedBy", });
      MomentsProto.messageDescriptor15 = (de) MomentsProto
            .getDescriptor().g().get(3);
      MomentsProto.messageAccessorTable15 = new ep(
            MomentsProto.messageDescriptor15, new String[]
            { "Version", "Type", "Message", });
      MomentsProto.messageDescriptor16 = (de) MomentsProto
            .getDescriptor().g().get(4);
      MomentsProto.messageAccessorTable16 = new ep(
            MomentsProto.messageDescriptor16, new String[]
            { "Version", "Value", });
      MomentsProto.messageDescriptor17 = (de) MomentsProto
            .getDescriptor().g().get(5);
      MomentsProto.messageAccessorTable17 = new ep(
            MomentsProto.messageDescriptor17, new String[]
            { "Version", "AccountId", "Role", });
      MomentsProto.messageDescriptor18 = (de) MomentsProto
            .getDescriptor().g().get(6);
      // UnixTimestamp.c_() reads this table, so pointing it at another index changes the
      // descriptor that class is bound to.
      MomentsProto.messageAccessorTable18 = new ep(
            MomentsProto.messageDescriptor18, new String[]
            { "Version", "UnixTimestamp", });
      MomentsProto.messageDescriptor19 = (de) MomentsProto
            .getDescriptor().g().get(7);
      MomentsProto.messageAccessorTable19 = new ep(
            MomentsProto.messageDescriptor19, new String[]
            { "Version", "Type", "Value", });
      MomentsProto.messageDescriptor20 = (de) MomentsProto
            .getDescriptor().g().get(8);
      MomentsProto.messageAccessorTable20 = new ep(
            MomentsProto.messageDescriptor20, new String[]
            { "Version", "AccountId", "ServerTeltetroId", "Uri", "ProfileUrl",
                  "FirstName", "LastName", "UriType", "FacebookId",
                  "FacebookIdV2", "MessagingId", "Role", "Hometown",
                  "School", "CurrentCity", "Work", });
      MomentsProto.messageDescriptor21 = (de) MomentsProto
            .getDescriptor().g().get(9);
      MomentsProto.messageAccessorTable21 = new ep(
            MomentsProto.messageDescriptor21, new String[]
            { "Version", "FirstName", "LastName", "ImageUrl",
                  "ContactAttributes", "AccountId", "Location", "Company",
                  "MessagingId", });
      MomentsProto.messageDescriptor22 = (de) MomentsProto
            .getDescriptor().g().get(10);
      MomentsProto.messageAccessorTable22 = new ep(
            MomentsProto.messageDescriptor22, new String[]
            { "Version", "Name", });
      MomentsProto.messageDescriptor23 = (de) MomentsProto
            .getDescriptor().g().get(11);
      MomentsProto.messageAccessorTable23 = new ep(
            MomentsProto.messageDescriptor23, new String[]
            { "Version", "UnixTimestamp", });
      MomentsProto.messageDescriptor24 = (de) MomentsProto
            .getDescriptor().g().get(12);
      MomentsProto.messageAccessorTable24 = new ep(
            MomentsProto.messageDescriptor24, new String[]
            { "Version", "Id", "Url", });
      MomentsProto.messageDescriptor0 = (de) MomentsProto
            .getDescriptor().g().get(13);
      // Version.c_() reads this table.
      MomentsProto.messageAccessorTable0 = new ep(
            MomentsProto.messageDescriptor0, new String[]
            { "Version", "Status", });
      MomentsProto.messageDescriptor1 = (de) MomentsProto
            .getDescriptor().g().get(14);
      // Attribute.c_() reads this table.
      MomentsProto.messageAccessorTable1 = new ep(
            MomentsProto.messageDescriptor1, new String[]
            { "Version", "Type", "Label", "Value", "Data", });
      MomentsProto.messageDescriptor2 = (de) MomentsProto
            .getDescriptor().g().get(15);
      MomentsProto.messageAccessorTable2 = new ep(
            MomentsProto.messageDescriptor2, new String[]
            { "Version", "Type", "MomentId", "Key", "Data", "BuildNumber", });
      MomentsProto.messageDescriptor3 = (de) MomentsProto
            .getDescriptor().g().get(16);
      MomentsProto.messageAccessorTable3 = new ep(
            MomentsProto.messageDescriptor3, new String[]
            { "Version", "AccountId", "Uri", "MomentIds", });
      MomentsProto.messageDescriptor4 = (de) MomentsProto
            .getDescriptor().g().get(17);
      MomentsProto.messageAccessorTable4 = new ep(
            MomentsProto.messageDescriptor4, new String[]
            { "Version", "FromAccount", "ToPhone", "ToFirstName", });
      MomentsProto.messageDescriptor5 = (de) MomentsProto
            .getDescriptor().g().get(18);
      MomentsProto.messageAccessorTable5 = new ep(
            MomentsProto.messageDescriptor5, new String[]
            { "Version", "FromAccount", "ToEmail", "ToFirstName", });
      MomentsProto.messageDescriptor6 = (de) MomentsProto
            .getDescriptor().g().get(19);
      MomentsProto.messageAccessorTable6 = new ep(
            MomentsProto.messageDescriptor6, new String[]
            { "Version", "Id", "Initiator", "Name", });
      MomentsProto.messageDescriptor7 = (de) MomentsProto
            .getDescriptor().g().get(20);
      MomentsProto.messageAccessorTable7 = new ep(
            MomentsProto.messageDescriptor7, new String[]
            { "Version", "ToPhone", "Body", });
      MomentsProto.messageDescriptor8 = (de) MomentsProto
            .getDescriptor().g().get(21);
      MomentsProto.messageAccessorTable8 = new ep(
            MomentsProto.messageDescriptor8, new String[]
            { "Version", "ChatMessages", });
      MomentsProto.messageDescriptor9 = (de) MomentsProto
            .getDescriptor().g().get(22);
      MomentsProto.messageAccessorTable9 = new ep(
            MomentsProto.messageDescriptor9, new String[]
            { "Version", "Type", "Id", "SenderFirst", "SenderLast",
                  "MomentId", "MessagingId", "Message", "Data", });
      MomentsProto.messageDescriptor10 = (de) MomentsProto
            .getDescriptor().g().get(23);
      MomentsProto.messageAccessorTable10 = new ep(
            MomentsProto.messageDescriptor10, new String[]
            { "Version", "Type", "Data", });
      MomentsProto.messageDescriptor11 = (de) MomentsProto
            .getDescriptor().g().get(24);
      MomentsProto.messageAccessorTable11 = new ep(
            MomentsProto.messageDescriptor11, new String[]
            { "Version", "NetworkId", "Rank", "PrevNetworkId",
                  "NextNetworkId", });
      // All results go into MomentsProto statics, and the return value is always null.
      return null;
   }

}

/*
 * Holds one person's profile (names, ids, phone, email, school, work, hometown, current city,
 * contact addresses) and moves it between three forms: an Android Parcel, a ParticipantCodec
 * message wrapped in ParcelParticipant, and native code. Native code builds instances through the
 * long constructor and feeds in moments and mutual friends through two protected methods, whose
 * signature strings initNativePeering hands over. The full name is derived once at construction
 * from the name parts, falling back to the phone number. Identity in equals and hashCode prefers a
 * nonzero account id, then a non-empty messaging id, then phone plus names, while compareTo orders
 * by first and then last name.
 */
package com.teltetro.core.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltetro.attributes.InstitutionBuilder;
import com.teltetro.attributes.InstitutionBuilderFactory;
import com.teltetro.attributes.LocationAttribute;
import com.teltetro.attributes.LocationBuilder;
import com.teltetro.core.MethodSignature;
import com.teltetro.moments.ParcelParticipant;
import com.teltetro.moments.ParticipantCodec;
import com.teltetro.moments.ParticipantMessageBuilder;
import com.teltetro.util.TextCapitalizer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class KKTeltetro implements Parcelable,Comparable {

    // Fields
    private String mFirstName;
    private String mLastName;
    private String mMiddleName;
    /**
     * Built by buildFullName inside the constructors and copied as-is by the Parcel constructor;
     * the name setters do not rebuild it, so after setFirstName it can disagree with the parts
     * until setFullName is called.
     */
    private String mFullName;
    private String mInitials;
    private String mFacebookId;
    private String mFacebookIdV2;
    private String mMessagingId;
    private String mImageUri;
    private String mPhoneNumber;
    private String mEmail;
    private Institution mSchool;
    private Location mHometown;
    private String mContextString;
    /**
     * Holds Address elements, since writeToParcel casts the list to Address[]; null until set or
     * until getContactInfos creates an empty list.
     */
    private List mContactInfos;
    private Institution mWork;
    private Location mCurrentCity;
    private long mServerId;
    private long mDatabaseID;
    /**
     * Zero means no account id: equals, hashCode and getParcelParticipant fall back to other keys
     * only in that case.
     */
    private long mAccountID;
    
    /**
     * Filled by addLastMetMoment and never written to a Parcel, so these moments do not survive
     * writeToParcel or duplicate.
     */
    private List mLastMetMoments;
    /**
     * Like mLastMetMoments, filled by addMutualFriend and not parceled; unlike it,
     * getMutualFriends can return null.
     */
    private List mMutualFriends;

    public KKTeltetro()
    {
    	
    }
    
    /**
     * The parameter order here must match mConstructor below exactly, because native code locates
     * this constructor by that signature string.
     */
    public KKTeltetro(long databaseID,
    			long accountID,
    			String firstName, 
    			String lastName,
    			String middleName,
    			String fullName,
    			String initials, 
	            String facebookId,
                String facebookIdV2,
                long serverId,
	            String messagingId,
	            String imageUri,
	            String phoneNumber,
	            String email,
	            Institution school,
	            Location hometown,
	            String contextString,
	            List contactInfos,
	            Institution work,
	            Location currentCity)
    {
    	// Delegation stores the names and phone and builds mFullName first; the assignments below
    	// then fill the rest, including phoneNumber a second time.
    	this(firstName, middleName, lastName, phoneNumber);
    	
    	mInitials = initials;
    	mDatabaseID = databaseID;
    	mAccountID = accountID;
    	mFacebookId = facebookId;
        mFacebookIdV2 = facebookIdV2;
        mServerId = serverId;
    	mMessagingId = messagingId;
    	mImageUri = imageUri;
    	mPhoneNumber = phoneNumber;
    	mEmail = email;
    	mSchool = school;
    	mHometown = hometown;
    	mContextString = contextString;
    	mContactInfos = contactInfos;
    	mWork = work;
    	mCurrentCity = currentCity;
    }
    
    /**
     * mPhoneNumber is assigned before buildFullName runs because buildFullName reads it as the
     * fallback: with all three names null and phone "5550100" the full name becomes "5550100".
     */
    public KKTeltetro(String firstName, 
	   	   String middleName,
	   	   String lastName,
	   	   String phoneNumber)
    {
		mFirstName = firstName;
		mMiddleName = middleName;
		mLastName = lastName;
		mPhoneNumber = phoneNumber;
		mFullName = buildFullName(mFirstName, mMiddleName, mLastName);
    }
    
    /**
     * Middle name, initials, context string and contact list are not carried by the codec, so they
     * stay null here.
     */
    public KKTeltetro(ParticipantCodec p)
	{
    	// ParticipantCodec -> KKTeltetro mapping
    	mFirstName = p.getFirstName();
    	mLastName = p.getLastName();
    	
    	mImageUri = p.getImageUri();
    	mServerId = p.getServerId();
    	mMessagingId = p.getMessagingId();
    	mAccountID = p.getAccountId();
    	// String.valueOf turns whatever getFacebookId returns into its text form; it never yields
    	// null here, even when the codec value is an absent object, which becomes the text "null".
    	mFacebookId = String.valueOf(p.getFacebookId());
        mFacebookIdV2 = p.getFacebookIdV2();
    	
    	if(null != p.getAddress())
    	{
    		// The codec carries one address plus a type code; only PHONE and EMAIL types are kept,
    		// and any other type drops the address.
    		Address.AddressType addressType = Address.AddressType.fromInt(p.getAddressType());
    		switch(addressType)
    		{
    			case PHONE:    				
    				mPhoneNumber = p.getAddress();
    				break;
    			case EMAIL:
    				mEmail = p.getAddress();
    				break;
				default:
					break;
    		}
    	}
    	
    	// Runs after the address switch on purpose, so that a participant sent with only a phone
    	// address gets that phone as its full name; mMiddleName is always null at this point.
    	mFullName = buildFullName(mFirstName, mMiddleName, mLastName);
    	    	
    	if(null != p.getEducation())
    	{
    		// The codec's date parts are narrowed to int with plain casts; getParcelParticipant
    		// widens them back to long.
    		mSchool = new Institution(Institution.InstitutionType.EDUCATION,
    								  p.getEducation().getName(),
    								  p.getEducation().getLabel(),
    								  (int)p.getEducation().getStartYear(),
    								  (int)p.getEducation().getStartMonth(),
    								  (int)p.getEducation().getStartDay(),
    								  (int)p.getEducation().getEndYear(),
    								  (int)p.getEducation().getEndMonth(),
    								  (int)p.getEducation().getEndDay());
    	}
    	
    	if(null != p.getHometown())
    	{
    		// Only label, city, region, country and coordinates come from the codec; the second,
    		// sixth and seventh constructor arguments are left null.
    		mHometown = new Location(p.getHometown().getLabel(),
    								 null,
    								 p.getHometown().getCity(),
    								 p.getHometown().getRegion(),
    								 p.getHometown().getCountry(),
    								 null,
    								 null,
    								 p.getHometown().getLatitude(),
    								 p.getHometown().getLongitude());
    	}
    	
    	if(null != p.getWork())
    	{
    		mWork = new Institution(Institution.InstitutionType.WORK,
    								p.getWork().getName(),
    								p.getWork().getLabel(),
    								(int)p.getWork().getStartYear(),
    								(int)p.getWork().getStartMonth(),
    								(int)p.getWork().getStartDay(),
    								(int)p.getWork().getEndYear(),
    								(int)p.getWork().getEndMonth(),
    								(int)p.getWork().getEndDay());
    	}
    	
    	if(null != p.getCurrentCity())
    	{
    		mCurrentCity = new Location(p.getCurrentCity().getLabel(),
						  						 null,
						  						 p.getCurrentCity().getCity(),
						  						 p.getCurrentCity().getRegion(),
						  						 p.getCurrentCity().getCountry(),
						  						 null,
						  						 null,
						  						 p.getCurrentCity().getLatitude(),
						  						 p.getCurrentCity().getLongitude());
    	}
    }

    /**
     * Unwraps the ParticipantCodec and runs the mapping above.
     */
    public KKTeltetro(ParcelParticipant p) {
        this(p.getParticipant());
    }
    
	@Override
	public int describeContents() {
		// Zero tells Android the parcel holds no special objects such as file descriptors.
		return 0;
	}


	@Override
	public void writeToParcel(Parcel out, int flags) {
    	// The write order here is the contract with the Parcel constructor below: each value must
    	// be read back in the same position and with the same type, or every later field is read
    	// from the wrong bytes.
    	out.writeLong(mDatabaseID);
    	out.writeLong(mAccountID);
		out.writeString(mFirstName);
		out.writeString(mLastName);
		out.writeString(mMiddleName);
		out.writeString(mFullName);
		out.writeString(mInitials);   
		out.writeString(mFacebookId);
        out.writeString(mFacebookIdV2);
        out.writeLong(mServerId);
		out.writeString(mMessagingId);
		out.writeString(mImageUri);
		out.writeString(mPhoneNumber);
		out.writeString(mEmail);
		out.writeParcelable(mSchool, 0);
	    // A null list is written as a null typed array, which createTypedArray on the reading side
	    // returns as null, so null survives the round trip instead of turning into an empty list.
	    Address[] contactInfos = mContactInfos != null ? (Address[]) mContactInfos.toArray(new Address[mContactInfos.size()]) : null;
	    out.writeTypedArray(contactInfos, 0);
		out.writeParcelable(mHometown, 0);		
		out.writeString(mContextString); 
		out.writeParcelable(mWork, 0);
		out.writeParcelable(mCurrentCity, 0);
	}

	@SuppressWarnings("unchecked")
	public KKTeltetro(Parcel in) {
    	// Reads in exactly the order writeToParcel writes; adding a field means adding it at the
    	// same position in both methods.
    	mDatabaseID = in.readLong();
    	mAccountID = in.readLong();
		mFirstName = in.readString();
		mLastName = in.readString();
		mMiddleName = in.readString();
		mFullName = in.readString();
		mInitials = in.readString();
        mFacebookId = in.readString();
        mFacebookIdV2 = in.readString();
        mServerId = in.readLong();
		mMessagingId = in.readString();
		mImageUri = in.readString();
		mPhoneNumber = in.readString();
		mEmail = in.readString();		
		// Each nested Parcelable is read with its own class loader so the Parcel can find that
		// type's CREATOR.
		mSchool = in.readParcelable(Institution.class.getClassLoader());
		Address[] addresses = (Address[]) in.createTypedArray(Address.CREATOR);
        // The array is copied into a fresh ArrayList so the resulting list can grow, which
        // Arrays.asList alone would not allow.
        mContactInfos = addresses != null ? new ArrayList<Address>(Arrays.asList(addresses)) : null;
		mHometown = in.readParcelable(Location.class.getClassLoader());		
		mContextString = in.readString(); 
		mWork = in.readParcelable(Institution.class.getClassLoader());
		mCurrentCity = in.readParcelable(Location.class.getClassLoader());
	}
	
	/**
	 * Copies through a Parcel, so the copy gets new lists and nested objects rebuilt from the
	 * bytes, but loses last-met moments and mutual friends because writeToParcel skips them.
	 */
	public KKTeltetro duplicate()
	{
		Parcel parcel = Parcel.obtain();
		// writeParcelable also records the class name, which readParcelable needs to pick this
		// class's CREATOR when reading back from position 0.
		parcel.writeParcelable(this, 0);
		parcel.setDataPosition(0);

        return parcel.readParcelable(KKTeltetro.class.getClassLoader());
	}
	
	/**
	 * Joins the non-null parts with single spaces: first "Ana", middle null, last "Ruiz" gives
	 * "Ana Ruiz"; an empty first name adds nothing, so "", null, "Lee" gives "Lee" with no leading
	 * space.
	 */
	private String buildFullName(String first, 
				 				 String middle,
            				 	 String last)
	{
		StringBuffer fullNameBuffer = new StringBuffer();
		
		if(null != first)
		{
			fullNameBuffer.append(first);
		}
		
		if(null != middle)
		{
			if(fullNameBuffer.length() > 0)
			{
				fullNameBuffer.append(' ');
			}
			
			fullNameBuffer.append(middle);
		}
		
		if(null != last)
		{
			if(fullNameBuffer.length() > 0)
			{
				fullNameBuffer.append(' ');
			}
			
			fullNameBuffer.append(last);
		}
		
		// Only when every part is null or empty does the phone number stand in; with no phone
		// either the result is the empty string, never null.
		if(fullNameBuffer.length() == 0 && null != mPhoneNumber)
		{
			return mPhoneNumber;
		}
		
		return fullNameBuffer.toString();
	}
	
    /**
     * Called from native code by name and parameter type through mAddLastMetMomentSignature, so
     * renaming it or changing its parameter breaks that lookup.
     */
    protected void addLastMetMoment(KKMoment moment) {
		if(mLastMetMoments == null)
		{
			mLastMetMoments = new ArrayList();
		}
		
		mLastMetMoments.add(moment);
    }

	/**
	 * Reached from native code through mAddMutualFriendSignature; the list is created on first
	 * use.
	 */
	protected void addMutualFriend(KKTeltetro friend) {
		if(mMutualFriends == null)
		{
			mMutualFriends = new ArrayList();
		}
		
		mMutualFriends.add(friend);
    }
	
	// Constructor method signature
	private static final MethodSignature mConstructor = 
			MethodSignature.createConstructorSignature(KKTeltetro.class,
					   								   long.class,
					   								   long.class,
													   String.class, 
													   String.class, 
													   String.class,
													   String.class,
													   String.class,
                                                       String.class,
                                                       String.class,
                                                       long.class,
													   String.class,
													   String.class,
													   String.class,
													   String.class,
													   Institution.class,
													   Location.class,
													   String.class,
													   List.class,
													   Institution.class,
													   Location.class);
	
	// addLastMetMoment method signature
	private static final MethodSignature mAddLastMetMomentSignature = 
			MethodSignature.createMethodSignature(KKTeltetro.class,
												  "addLastMetMoment", 
												  KKMoment.class);

	// addMutualFriend method signature
	private static final MethodSignature mAddMutualFriendSignature = 
			MethodSignature.createMethodSignature(KKTeltetro.class, 
												  "addMutualFriend", 
												  KKTeltetro.class);
	
	// Hands the Java callback signatures to the native peer
	private native static void initialize(String constructorMethodSignature, 
										  String addLastMetMomneMethodSignature,
										  String addMutualFriendMethodSignature);
	
	/**
	 * Sends the three signature strings to the native initialize; a native method that has not
	 * been linked throws UnsatisfiedLinkError, so the native library must be loaded first.
	 */
	public static void initNativePeering()
	{
		initialize(mConstructor.getMethodSignature(),
				   mAddLastMetMomentSignature.getMethodSignature(),
				   mAddMutualFriendSignature.getMethodSignature());
	}

	public long getDatabaseID() 
	{
		return mDatabaseID;
	}

	public void setDatabaseID(long databaseID) 
	{
		mDatabaseID = databaseID;
	}

	public long getAccountID() 
	{
		return mAccountID;
	}

	public void setAccountID(long accountID) 
	{
		mAccountID = accountID;
	}
	
	public String getFirstName() 
	{
		return mFirstName;
	}

	public void setFirstName(String firstName) 
	{
		mFirstName = firstName;
	}

	public String getLastName() 
	{
		return mLastName;
	}

	public void setLastName(String lastName) 
	{
		mLastName = lastName;
	}

	public String getMiddleName() 
	{
		return mMiddleName;
	}

	public void setMiddleName(String middleName) 
	{
		mMiddleName = middleName;
	}

	public String getFullName() 
	{
		return mFullName;
	}

    /**
     * Null parts count as empty. With both names the result is the first name, a space, what
     * TextCapitalizer.capitalizeFirst returns for the last name, and a period; with only one name
     * that name is returned; with neither, the phone number, or "" if it is missing too.
     */
    public String getFirstLastInitial()
    {
        String firstName = mFirstName != null ? mFirstName : "";
        String lastName = mLastName != null ? mLastName : "";
        String phone = mPhoneNumber != null ? mPhoneNumber : "";

        String firstLastInitial = firstName;
        if (!firstName.isEmpty() && !lastName.isEmpty()) {
            firstLastInitial = String.format("%s %s.", firstName, TextCapitalizer.capitalizeFirst(lastName));
        } else if (firstName.isEmpty()) {
            if (lastName.isEmpty()) {
                if (!phone.isEmpty()) {
                    firstLastInitial = phone;
                }
            } else {
                firstLastInitial = lastName;
            }
        }

        return firstLastInitial;
    }

	
	public void setFullName(String fullName) 
	{
		mFullName = fullName;
	}
	
	public String getInitials() 
	{
		return mInitials;
	}

	public void setInitials(String initials) 
	{
		mInitials = initials;
	}

	public String getFacebookId() 
	{
		return mFacebookId;
	}

	public void setFacebookId(String facebookId) 
	{
		mFacebookId = facebookId;
	}

    public String getFacebookIdV2() {
        return mFacebookIdV2;
    }

    public void setFacebookIdV2(String facebookIdV2) {
        mFacebookIdV2 = facebookIdV2;
    }

    public long getServerId() {
        return mServerId;
    }

    public void setServerId(long serverId) {
        mServerId = serverId;
    }

	public String getMessagingId() 
	{
		return mMessagingId;
	}

	public void setMessagingId(String messagingId) 
	{
		mMessagingId = messagingId;
	}

	public String getImageUrl() 
	{
		return mImageUri;
	}

	public void setImageUrl(String imageUri) 
	{
		mImageUri = imageUri;
	}
	
	/**
	 * Creates and keeps an empty list on first call, so callers get a live list they can add to,
	 * never null.
	 */
	public List getLastMetMoments() {
		if(mLastMetMoments == null)
		{
			mLastMetMoments = new ArrayList();
		}
		
		return mLastMetMoments;
	}

	public void setLastMetMoments(List lastMetMoments) {
		mLastMetMoments = lastMetMoments;
	}

	public List getMutualFriends() {
		return mMutualFriends;
	}

	public void setMutualFriends(List mutualFriends) {
		mMutualFriends = mutualFriends;
	}

	public String getPhoneNumber() 
	{
		return mPhoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) 
	{
		mPhoneNumber = phoneNumber;
	}

	public String getEmail() 
	{
		return mEmail;
	}

	public void setEmail(String email) 
	{
		mEmail = email;
	}

	public Institution getSchool() 
	{
		return mSchool;
	}

	public void setSchool(Institution school) 
	{
		mSchool = school;
	}

	/**
	 * Returns the live list, creating it when null, so additions made by a caller are what
	 * writeToParcel later sends.
	 */
	public List<Address> getContactInfos() {
		if(mContactInfos == null)
		{
			mContactInfos = new ArrayList();
		}
		
		return mContactInfos;
	}

	public void setContactInfos(List contactInfos) {
		mContactInfos = contactInfos;
	}

	public Location getHometown() 
	{
		return mHometown;
	}

	public void setHometown(Location hometown) 
	{
		mHometown = hometown;
	}

	public String getContextString() 
	{
		return mContextString;
	}

	public void setContextString(String contextString) 
	{
		mContextString = contextString;
	}

	public Institution getWork() 
	{
		return mWork;
	}

	public void setWork(Institution work) 
	{
		mWork = work;
	}

	public Location getCurrentCity() 
	{
		return mCurrentCity;
	}

	public void setCurrentCity(Location currentCity) 
	{
		mCurrentCity = currentCity;
	}

	/**
	 * Builds a codec message with a subset of the fields; middle name, full name, initials, image
	 * URI, server id, Facebook ids, database id, context string and contact list are not sent.
	 */
	public ParcelParticipant getParcelParticipant()
	{
		ParticipantMessageBuilder participantBuilder = ParticipantCodec.newBuilder();
		
		// Key details
		participantBuilder.setVersion(1);

        // Only one key is sent: a nonzero account id wins and suppresses the address; otherwise a
        // non-empty phone, otherwise a non-empty email, and with none of these no key is set.
        if (mAccountID != 0) {
            participantBuilder.setAccountId(getAccountID());
        } else if (mPhoneNumber != null && !mPhoneNumber.isEmpty()) {
            // The type goes out as an enum ordinal, which the ParticipantCodec constructor turns
            // back with AddressType.fromInt.
            participantBuilder.setAddressType(Address.AddressType.PHONE.ordinal());
            participantBuilder.setAddress(mPhoneNumber);
        } else if (mEmail != null && !mEmail.isEmpty()) {
            participantBuilder.setAddressType(Address.AddressType.EMAIL.ordinal());
            participantBuilder.setAddress(mEmail);
        }

		// Basic info
		if(null != getFirstName())
        {
			participantBuilder.setFirstName(getFirstName());
        }

		if(null != getLastName())
        {
			participantBuilder.setLastName(getLastName());
        }
		
		if(mMessagingId != null &&
		   !mMessagingId.isEmpty())
        {
			participantBuilder.setMessagingId(mMessagingId);
        }
		
		// Education attribute
		if(mSchool != null &&
		   mSchool.getType() == Institution.InstitutionType.EDUCATION &&
		   null != mSchool.getName())
		{
			// A school is sent only when typed EDUCATION and named; the int date parts are widened
			// to long and the label is optional.
			InstitutionBuilder schoolBuilder = InstitutionBuilderFactory.newBuilder(); 
			schoolBuilder.setVersion(1)
						 .setType(mSchool.getType().ordinal())
						 .setName(mSchool.getName())
                         .setStartYear((long)mSchool.getStartYear())
                         .setStartMonth((long)mSchool.getStartMonth())
                         .setStartDay((long)mSchool.getStartDay())
                         .setEndYear((long)mSchool.getEndYear())
                         .setEndMonth((long)mSchool.getEndMonth())
                         .setEndDay((long)mSchool.getEndDay());
			
			if(null != mSchool.getLabel())
            {
				schoolBuilder.setLabel(mSchool.getLabel());
            }
			
			participantBuilder.setEducation(schoolBuilder);
		}
		
		// Hometown attribute
		if(mHometown != null)
		{
			LocationBuilder hometownBuilder = LocationAttribute.newBuilder();
			hometownBuilder.setVersion(1);							  
			
			if(mHometown.getLabel() != null)
            {
				hometownBuilder.setLabel(mHometown.getLabel());
            }
			
			if(mHometown.getCity() != null)
            {
				hometownBuilder.setCity(mHometown.getCity());
            }
			
			if(mHometown.getRegion() != null)
            {
				hometownBuilder.setRegion(mHometown.getRegion());
            }
			
			if(mHometown.getCountry() != null)
            {
				hometownBuilder.setCountry(mHometown.getCountry());
            }
			
			// Coordinates are cast to float for the message, so precision beyond float range is
			// dropped on the way out.
			hometownBuilder.setLatitude((float)mHometown.getLatitude()).setLongitude((float)mHometown.getLongitude());
			participantBuilder.setHometown(hometownBuilder);
		}
		
		// Work attribute
		if(mWork != null &&
		   mWork.getType() == Institution.InstitutionType.WORK &&
		   null != mWork.getName())
		{
			// Same rules as the school: sent only when typed WORK and named.
			InstitutionBuilder workBuilder = InstitutionBuilderFactory.newBuilder();
            workBuilder.setVersion(1)
                       .setType(mWork.getType().ordinal())
                       .setName(mWork.getName())
                       .setStartYear((long)mWork.getStartYear())
                       .setStartMonth((long)mWork.getStartMonth())
                       .setStartDay((long)mWork.getStartDay())
                       .setEndYear((long)mWork.getEndYear())
                       .setEndMonth((long)mWork.getEndMonth())
                       .setEndDay((long)mWork.getEndDay());

			if(null != mWork.getLabel())
            {
				workBuilder.setLabel(mWork.getLabel());
            }
					 
			participantBuilder.setWork(workBuilder);
		}
		
		// Current city attribute
		if(mCurrentCity != null)
		{
			LocationBuilder currentCityBuilder = LocationAttribute.newBuilder();
            currentCityBuilder.setVersion(1);
					
			if(mCurrentCity.getLabel() != null)
            {
				currentCityBuilder.setLabel(mCurrentCity.getLabel());
            }
			
			if(mCurrentCity.getCity() != null)
            {
				currentCityBuilder.setCity(mCurrentCity.getCity());
            }
			
			if(mCurrentCity.getRegion() != null)
            {
				currentCityBuilder.setRegion(mCurrentCity.getRegion());
            }
			
			if(mCurrentCity.getCountry() != null)
            {
				currentCityBuilder.setCountry(mCurrentCity.getCountry());
            }
			
			// Same float narrowing as the hometown coordinates.
			currentCityBuilder.setLatitude((float)mCurrentCity.getLatitude()).setLongitude((float)mCurrentCity.getLongitude());
			
			participantBuilder.setCurrentCity(currentCityBuilder);
		}
		
		ParticipantCodec p = participantBuilder.build();
		
		// The built message is wrapped so it can be passed as a Parcelable.
		return new ParcelParticipant(p);
	}

	@Override
	public boolean equals(Object o)
	{
		// Equality by: AccountID > Messaging ID > First/Last Name + Phone Number
		if(null == o || !(o instanceof KKTeltetro)) 
		{
			return false;
		}
		
		KKTeltetro h = (KKTeltetro)o;
		
		// A key is used only when both sides have it. Example: this has account 5 and messaging id
		// "m1", the other has account 0 and "m1"; the account branch is skipped and the messaging
		// ids decide, giving true.
		if(mAccountID != 0 &&
		   h.mAccountID != 0)
		{
			return mAccountID == h.mAccountID;
		}
		else if(getMessagingId() != null &&
				getMessagingId().length() > 0 &&
				h.getMessagingId() != null &&
				h.getMessagingId().length() > 0)
		{
			return getMessagingId().equals(h.getMessagingId());
		}
		else if(getPhoneNumber() != null &&
				getPhoneNumber().length() > 0 &&
				h.getPhoneNumber() != null &&
				h.getPhoneNumber().length() > 0)
		{		
			// Null names count as "" here, so two entries with the same phone and no names are
			// equal.
			String first = getFirstName() != null ? getFirstName() : "";
			String last = getLastName() != null ? getLastName() : "";
			String oFirst = h.getFirstName() != null ? h.getFirstName() : "";
			String oLast = h.getLastName() != null ? h.getLastName() : "";
			
			return getPhoneNumber().equals(h.getPhoneNumber()) &&
				   first.equals(oFirst) &&
			       last.equals(oLast);
		}
		
		// With no shared key at all, even the same instance compares unequal here.
		return false;
	}
	
	/**
	 * Unlike equals, compares every parceled field plus the server id, and requires the exact same
	 * runtime class; last-met moments and mutual friends are not compared, and the contact lists
	 * compare through List.equals and Address.equals.
	 */
	public boolean equalsFull(KKTeltetro that)
	{
        if (this == that) return true;
        if (that == null || getClass() != that.getClass()) return false;

        if (mDatabaseID != that.mDatabaseID) return false;
        if (mAccountID != that.mAccountID) return false;
        if (mServerId != that.mServerId) return false;
        if(mFirstName != null ? !mFirstName.equals(that.mFirstName) : that.mFirstName != null) return false;
        if(mLastName != null ? !mLastName.equals(that.mLastName) : that.mLastName != null) return false;
        if(mMiddleName != null ? !mMiddleName.equals(that.mMiddleName) : that.mMiddleName != null) return false;
        if(mFullName != null ? !mFullName.equals(that.mFullName) : that.mFullName != null) return false;
        if(mInitials != null ? !mInitials.equals(that.mInitials) : that.mInitials != null) return false;
        if(mFacebookId != null ? !mFacebookId.equals(that.mFacebookId) : that.mFacebookId != null) return false;
        if(mFacebookIdV2 != null ? !mFacebookIdV2.equals(that.mFacebookIdV2) : that.mFacebookIdV2 != null) return false;
        if(mMessagingId != null ? !mMessagingId.equals(that.mMessagingId) : that.mMessagingId != null) return false;
        if(mImageUri != null ? !mImageUri.equals(that.mImageUri) : that.mImageUri != null) return false;
        if(mPhoneNumber != null ? !mPhoneNumber.equals(that.mPhoneNumber) : that.mPhoneNumber != null) return false;
        if(mEmail != null ? !mEmail.equals(that.mEmail) : that.mEmail != null) return false;
        if(mSchool != null ? !mSchool.equals(that.mSchool) : that.mSchool != null) return false;
        if(mContactInfos != null ? !mContactInfos.equals(that.mContactInfos) : that.mContactInfos != null) return false;
        if(mHometown != null ? !mHometown.equals(that.mHometown) : that.mHometown != null) return false;
        if(mWork != null ? !mWork.equals(that.mWork) : that.mWork != null) return false;
        if(mCurrentCity != null ? !mCurrentCity.equals(that.mCurrentCity) : that.mCurrentCity != null) return false;
        return !(mContextString != null ? !mContextString.equals(that.mContextString) : that.mContextString != null);
    }


	@Override
	public int hashCode()
	{
		int hash = 0;
		
		if(mAccountID != 0L)
        {
			// Folds the 64-bit id into 32 bits by xoring its high and low halves: for 0x100000002,
			// the high half 1 xor the low half 2 gives 3.
			hash = (int)(mAccountID ^ (mAccountID >>> 32));
        }
		else if(mMessagingId != null &&
			    mMessagingId.length() > 0)
        {
			hash = mMessagingId.hashCode();
        }
		else
        {
			String phone = mPhoneNumber != null ? mPhoneNumber : "";
			String first = mFirstName != null ? mFirstName : "";
			String last = mLastName != null ? mLastName : "";
			
			// Combines phone, first and last name hashes with multiplier 31, null parts counting
			// as "".
			hash = (phone.hashCode() * 31 + first.hashCode()) * 31 + last.hashCode();
		}
		
		return hash;		
	}

	@SuppressWarnings("rawtypes")
	@Override
	public int compareTo(Object that) {
		// Any argument that is not a KKTeltetro throws ClassCastException.
		return this.compareTo((KKTeltetro)that);
	}
	
	/**
	 * String.compareTo orders by UTF-16 code units, so upper case sorts before lower case; a null
	 * argument throws NullPointerException.
	 */
	public int compareTo(KKTeltetro that)
	{
		int comparison = 0;
		
		if(this.getFirstName() != null)
		{
			// If this has a first name and the other does not, or the first names match, the last
			// names decide.
			if(that.getFirstName() == null || (comparison = this.getFirstName().compareTo(that.getFirstName())) == 0)
			{
				comparison = this.compareLastName(that);
			}
		}
		else if(that.getFirstName() == null)
		{
			// Both first names null gives 0 at once; last names are not consulted in this case.
			comparison = 0;
		}
		else
		{
			// Only this first name is null: the last names decide. Example: this (null, "Lee")
			// against ("Ann", "Kim") compares "Lee" with "Kim" and returns a positive number.
			comparison = this.compareLastName(that);
		}
		
		return comparison;
	}

	/**
	 * A null last name sorts before a non-null one. Two null last names compare as 0.
	 */
	private int compareLastName(KKTeltetro that)
	{
		int comparison = 0;
		
		if(this.getLastName() != null)
		{
			// A non-null last name against a null one returns 1, so it sorts after.
			comparison = that.getLastName() != null ? this.getLastName().compareTo(that.getLastName()) : 1;
		}
		else if(that.getLastName() == null)
		{
			comparison = 0;
		}
		else
		{
			comparison = -1;
		}
		
		return comparison;
	}

    /**
     * Android finds this public static field by name when reading a KKTeltetro from a Parcel, as
     * readParcelable does in duplicate.
     */
    public static final Parcelable.Creator CREATOR =
            new KKTeltetroCreator();

    public enum Proximity {
        UNKNOWN,
        IMMEDIATE,
        NEAR,
        FAR;

        /**
         * Cached because values() returns a new array on every call.
         */
        private static Proximity[] values = Proximity.values();

        public static Proximity fromInt(int index) {
            // The index is the ordinal: 0 is UNKNOWN and 3 is FAR; any negative index or one of 4
            // or more returns null rather than throwing.
            return index >= 0 && index < values.length ? values[index] : null;
        }
    }
}

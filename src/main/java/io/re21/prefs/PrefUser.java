package io.re21.prefs;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PrefUser extends GeneratedMessageLite<PrefUser, PrefUser.Builder> implements MessageLiteOrBuilder {
    public static final int AVATAR_FIELD_NUMBER = 6;
    public static final int CLIENTID_FIELD_NUMBER = 4;
    public static final int CONNECTIONCOUNT_FIELD_NUMBER = 14;
    public static final int DFLLEVEL_FIELD_NUMBER = 10;
    public static final int DOB_FIELD_NUMBER = 9;
    public static final int GENDER_FIELD_NUMBER = 8;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int ISALLOWTOCONTACT_FIELD_NUMBER = 13;
    public static final int NAME_FIELD_NUMBER = 2;
    private static final PrefUser DEFAULT_INSTANCE = new PrefUser();
    public static final int PHONE_FIELD_NUMBER = 3;
    public static final int POINTS_FIELD_NUMBER = 7;
    private static volatile Parser<PrefUser> PARSER = null;
    public static final int REGIONSTATE_FIELD_NUMBER = 12;
    public static final int SELFSERVICEID_FIELD_NUMBER = 5;
    public static final int TOWNSHIP_FIELD_NUMBER = 11;
    private int bitField0_;
    private long clientId_;
    private int connectionCount_;
    private int dflLevel_;
    private Timestamp dob_;
    private int gender_;
    private long id_;
    private boolean isAllowToContact_;
    private double points_;
    private PrefRegionState regionState_;
    private long selfServiceId_;
    private PrefTownship township_;
    private String name_ = "";
    private String phone_ = "";
    private String avatar_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(PrefUser.class, DEFAULT_INSTANCE);
    }

    private PrefUser() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PrefUser();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000e\u0000\u0001\u0001\u000e\u000e\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003\u0208\u0004\u1002\u0000\u0005\u1002\u0001\u0006\u1208\u0002\u0007\u1000\u0003\b\u100c\u0004\t\t\n\u1004\u0005\u000b\u1009\u0006\f\u1009\u0007\r\u1007\b\u000e\u1004\t", new Object[]{"bitField0_", "id_", "name_", "phone_", "clientId_", "selfServiceId_", "avatar_", "points_", "gender_", "dob_", "dflLevel_", "township_", "regionState_", "isAllowToContact_", "connectionCount_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PrefUser> parser = PARSER;
                if (parser == null) {
                    synchronized (PrefUser.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private void clearAvatar() {
        this.bitField0_ &= -5;
        this.avatar_ = getDefaultInstance().getAvatar();
    }

    private void clearClientId() {
        this.bitField0_ &= -2;
        this.clientId_ = 0;
    }

    private void clearConnectionCount() {
        this.bitField0_ &= -513;
        this.connectionCount_ = 0;
    }

    private void clearDflLevel() {
        this.bitField0_ &= -33;
        this.dflLevel_ = 0;
    }

    private void clearDob() {
        this.dob_ = null;
    }

    private void clearGender() {
        this.bitField0_ &= -17;
        this.gender_ = 0;
    }

    private void clearId() {
        this.id_ = 0;
    }

    private void clearIsAllowToContact() {
        this.bitField0_ &= -257;
        this.isAllowToContact_ = false;
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearPhone() {
        this.phone_ = getDefaultInstance().getPhone();
    }

    private void clearPoints() {
        this.bitField0_ &= -9;
        this.points_ = 0.0d;
    }

    private void clearRegionState() {
        this.regionState_ = null;
        this.bitField0_ &= -129;
    }

    private void clearSelfServiceId() {
        this.bitField0_ &= -3;
        this.selfServiceId_ = 0;
    }

    private void clearTownship() {
        this.township_ = null;
        this.bitField0_ &= -65;
    }

    public static PrefUser getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeDob(Timestamp timestamp) {
        timestamp.getClass();
        Timestamp timestamp2 = this.dob_;
        if (timestamp2 == null || timestamp2 == Timestamp.getDefaultInstance()) {
            this.dob_ = timestamp;
        } else {
            this.dob_ = (Timestamp) Timestamp.newBuilder(this.dob_).mergeFrom(timestamp).buildPartial();
        }
    }

    private void mergeRegionState(PrefRegionState prefRegionState) {
        prefRegionState.getClass();
        PrefRegionState prefRegionState2 = this.regionState_;
        if (prefRegionState2 == null || prefRegionState2 == PrefRegionState.getDefaultInstance()) {
            this.regionState_ = prefRegionState;
        } else {
            this.regionState_ = (PrefRegionState) PrefRegionState.newBuilder(this.regionState_).mergeFrom(prefRegionState).buildPartial();
        }
        this.bitField0_ |= 128;
    }

    private void mergeTownship(PrefTownship prefTownship) {
        prefTownship.getClass();
        PrefTownship prefTownship2 = this.township_;
        if (prefTownship2 == null || prefTownship2 == PrefTownship.getDefaultInstance()) {
            this.township_ = prefTownship;
        } else {
            this.township_ = (PrefTownship) PrefTownship.newBuilder(this.township_).mergeFrom(prefTownship).buildPartial();
        }
        this.bitField0_ |= 64;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PrefUser prefUser) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prefUser);
    }

    public static PrefUser parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PrefUser parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PrefUser parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrefUser parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PrefUser parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PrefUser parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PrefUser parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PrefUser parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PrefUser parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static PrefUser parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static PrefUser parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static PrefUser parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static Parser<PrefUser> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final void setAvatar(String str) {
        str.getClass();
        this.bitField0_ |= 4;
        this.avatar_ = str;
    }

    private void setAvatarBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.avatar_ = bytes.toStringUtf8();
        this.bitField0_ |= 4;
    }

    public final void setClientId(long j) {
        this.bitField0_ |= 1;
        this.clientId_ = j;
    }

    public final void setConnectionCount(int i) {
        this.bitField0_ |= 512;
        this.connectionCount_ = i;
    }

    public final void setDflLevel(int i) {
        this.bitField0_ |= 32;
        this.dflLevel_ = i;
    }

    public final void setDob(Timestamp timestamp) {
        timestamp.getClass();
        this.dob_ = timestamp;
    }

    public final void setGender(Gender gender) {
        this.gender_ = gender.getNumber();
        this.bitField0_ |= 16;
    }

    private void setGenderValue(int i) {
        this.bitField0_ |= 16;
        this.gender_ = i;
    }

    public final void setId(long j) {
        this.id_ = j;
    }

    public final void setIsAllowToContact(boolean z) {
        this.bitField0_ |= 256;
        this.isAllowToContact_ = z;
    }

    public final void setName(String str) {
        str.getClass();
        this.name_ = str;
    }

    private void setNameBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.name_ = bytes.toStringUtf8();
    }

    public final void setPhone(String str) {
        str.getClass();
        this.phone_ = str;
    }

    private void setPhoneBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.phone_ = bytes.toStringUtf8();
    }

    public final void setPoints(double d2) {
        this.bitField0_ |= 8;
        this.points_ = d2;
    }

    public final void setRegionState(PrefRegionState prefRegionState) {
        prefRegionState.getClass();
        this.regionState_ = prefRegionState;
        this.bitField0_ |= 128;
    }

    public final void setSelfServiceId(long j) {
        this.bitField0_ |= 2;
        this.selfServiceId_ = j;
    }

    public final void setTownship(PrefTownship prefTownship) {
        prefTownship.getClass();
        this.township_ = prefTownship;
        this.bitField0_ |= 64;
    }

    public String getAvatar() {
        return this.avatar_;
    }

    public ByteString getAvatarBytes() {
        return ByteString.copyFromUtf8(this.avatar_);
    }

    public long getClientId() {
        return this.clientId_;
    }

    public int getConnectionCount() {
        return this.connectionCount_;
    }

    public int getDflLevel() {
        return this.dflLevel_;
    }

    public Timestamp getDob() {
        Timestamp timestamp = this.dob_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    public Gender getGender() {
        Gender forNumber = Gender.forNumber(this.gender_);
        return forNumber == null ? Gender.UNRECOGNIZED : forNumber;
    }

    public int getGenderValue() {
        return this.gender_;
    }

    public long getId() {
        return this.id_;
    }

    public boolean getIsAllowToContact() {
        return this.isAllowToContact_;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public String getPhone() {
        return this.phone_;
    }

    public ByteString getPhoneBytes() {
        return ByteString.copyFromUtf8(this.phone_);
    }

    public double getPoints() {
        return this.points_;
    }

    public PrefRegionState getRegionState() {
        PrefRegionState prefRegionState = this.regionState_;
        return prefRegionState == null ? PrefRegionState.getDefaultInstance() : prefRegionState;
    }

    public long getSelfServiceId() {
        return this.selfServiceId_;
    }

    public PrefTownship getTownship() {
        PrefTownship prefTownship = this.township_;
        return prefTownship == null ? PrefTownship.getDefaultInstance() : prefTownship;
    }

    public boolean hasAvatar() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasClientId() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasConnectionCount() {
        return (this.bitField0_ & 512) != 0;
    }

    public boolean hasDflLevel() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasDob() {
        return this.dob_ != null;
    }

    public boolean hasGender() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasIsAllowToContact() {
        return (this.bitField0_ & 256) != 0;
    }

    public boolean hasPoints() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasRegionState() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean hasSelfServiceId() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasTownship() {
        return (this.bitField0_ & 64) != 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PrefUser, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(PrefUser.DEFAULT_INSTANCE);
        }

        public long getId() {
            return instance.getId();
        }

        public Builder setId(long value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public String getName() {
            return instance.getName();
        }

        public Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public String getPhone() {
            return instance.getPhone();
        }

        public Builder setPhone(String value) {
            copyOnWrite();
            instance.setPhone(value);
            return this;
        }

        public long getClientId() {
            return instance.getClientId();
        }

        public Builder setClientId(long value) {
            copyOnWrite();
            instance.setClientId(value);
            return this;
        }

        public long getSelfServiceId() {
            return instance.getSelfServiceId();
        }

        public Builder setSelfServiceId(long value) {
            copyOnWrite();
            instance.setSelfServiceId(value);
            return this;
        }

        public String getAvatar() {
            return instance.getAvatar();
        }

        public Builder setAvatar(String value) {
            copyOnWrite();
            instance.setAvatar(value);
            return this;
        }

        public double getPoints() {
            return instance.getPoints();
        }

        public Builder setPoints(double value) {
            copyOnWrite();
            instance.setPoints(value);
            return this;
        }

        public Gender getGender() {
            return instance.getGender();
        }

        public Builder setGender(Gender value) {
            copyOnWrite();
            instance.setGender(value);
            return this;
        }

        public int getDflLevel() {
            return instance.getDflLevel();
        }

        public Builder setDflLevel(int value) {
            copyOnWrite();
            instance.setDflLevel(value);
            return this;
        }

        public boolean getIsAllowToContact() {
            return instance.getIsAllowToContact();
        }

        public Builder setIsAllowToContact(boolean value) {
            copyOnWrite();
            instance.setIsAllowToContact(value);
            return this;
        }

        public int getConnectionCount() {
            return instance.getConnectionCount();
        }

        public Builder setConnectionCount(int value) {
            copyOnWrite();
            instance.setConnectionCount(value);
            return this;
        }

        public PrefTownship getTownship() {
            return instance.getTownship();
        }

        public Builder setTownship(PrefTownship value) {
            copyOnWrite();
            instance.setTownship(value);
            return this;
        }

        public PrefRegionState getRegionState() {
            return instance.getRegionState();
        }

        public Builder setRegionState(PrefRegionState value) {
            copyOnWrite();
            instance.setRegionState(value);
            return this;
        }

        public Timestamp getDob() {
            return instance.getDob();
        }

        public Builder setDob(Timestamp value) {
            copyOnWrite();
            instance.setDob(value);
            return this;
        }
    }

    public enum Gender implements Internal.EnumLite {
        Male(0),
        Female(1),
        Other(2),
        UNRECOGNIZED(-1);
        
        public static final int Female_VALUE = 1;
        public static final int Male_VALUE = 0;
        public static final int Other_VALUE = 2;
        private static final Internal.EnumLiteMap<Gender> internalValueMap = new Internal.EnumLiteMap<Gender>() {
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public Gender findValueByNumber(int i) {
                return Gender.forNumber(i);
            }
        };
        private final int value;

        public static final class GenderVerifier implements Internal.EnumVerifier {
            public static final GenderVerifier INSTANCE = new GenderVerifier();

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int i) {
                return Gender.forNumber(i) != null;
            }
        }

        private Gender(int i) {
            this.value = i;
        }

        public static Gender forNumber(int i) {
            if (i == 0) {
                return Male;
            }
            if (i == 1) {
                return Female;
            }
            if (i != 2) {
                return null;
            }
            return Other;
        }

        public static Internal.EnumLiteMap<Gender> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return GenderVerifier.INSTANCE;
        }

        @Deprecated
        public static Gender valueOf(int i) {
            return forNumber(i);
        }

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }
}

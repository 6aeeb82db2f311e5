/*
 * Converts values the cache keeps as text to and from domain types: ISO offset date-times, image
 * lists as JSON, enums by id, value or constant name, and amounts as decimal strings. Enum lookups
 * scan arrays held in Lazy fields, so each array is built on first use and then reused. Every
 * method is static; the icon and transaction type writers reject null, while the other writers and
 * parsers pass null through, except json, which writes a JSON null.
 */
package app.data.cache;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;

import io.re21.common.domain.entities.PendingAction;
import io.re21.features.tracker.domain.entities.TransactionType;
import io.re21.ui.goal.GoalStatus;
import io.re21.ui.goal.SavingFrequency;
import io.re21.vo.expense.planner.ElneLio;
import io.re21.ui.common.icon.Re21Icon;
import io.re21.vo.Image;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import java.math.BigDecimal;
import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;

public final class DateTimeConverter {
    public static final DateTimeFormatter ISO_FORMATTER = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
    /**
     * The three Lazy fields without initializers are assigned in the static block; all use
     * LazyThreadSafetyMode.NONE, so first access takes no lock.
     */
    public static final Lazy pendingActions;
    public static final Lazy transactionTypes;
    public static final Lazy icons;
    public static final DateTimeFormatter MONTH_FORMATTER = DateTimeFormatter.ofPattern(ElneLio.MONTH_FORMAT);
    public static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ISO_LOCAL_DATE;
    public static final Lazy goalStatuses = LazyKt.lazy(LazyThreadSafetyMode.NONE, GoalStatus::values);
    public static final Lazy savingFrequencies = LazyKt.lazy(LazyThreadSafetyMode.NONE, SavingFrequency::values);
    
    public static final OffsetDateTime parseDateTime(String value) {
        // Text not in ISO offset form, such as a value lacking an offset, throws
        // DateTimeParseException.
        return value != null ? ISO_FORMATTER.parse(value, OffsetDateTime::from) : null;
    }

    public static final String formatDateTime(OffsetDateTime value) {
        return value != null ? value.format(ISO_FORMATTER) : null;
    }
    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        pendingActions = LazyKt.lazy(mode, PendingActionValues.instance);
        transactionTypes = LazyKt.lazy(mode, TransactionTypeValues.instance);
        icons = LazyKt.lazy(mode, IconValues.instance);
    }
    
    /**
     * A new Gson is made per call; a null list becomes the JSON literal null rather than a null
     * string, and a non-null list is serialized with its runtime class. A writer IOException is
     * rethrown as JsonIOException.
     */
    public static final String json(List<Image> value) {
        Gson gson = new Gson();
        String json;
        if (value == null) {
            JsonNull jsonNull = JsonNull.INSTANCE;
            StringWriter sysWriter = new StringWriter();
            try {
                gson.toJson(jsonNull, gson.newJsonWriter(sysWriter));
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
            json = sysWriter.toString();
        } else {
            Class<?> aClass = value.getClass();
            StringWriter sysWriter = new StringWriter();
            try {
                gson.toJson(value, aClass, gson.newJsonWriter(sysWriter));
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
            json = sysWriter.toString();
        }
        return json;
    }
    
    public static final String iconToId(Re21Icon value) {
        Intrinsics.checkNotNullParameter(value, "icon");
        return value.getIconId();
    }
    
    public static final String pendingActionToValue(PendingAction value) {
        return value != null ? value.getValue() : null;
    }
    
    public static final String transactionTypeToName(TransactionType value) {
        Intrinsics.checkNotNullParameter(value, "type");
        return value.name(); }
    
    /**
     * Scans icons in declaration order and returns the first whose id equals id; an unknown id
     * gives null, and a null id matches only an icon whose id is null.
     */
    public static final Re21Icon findIcon(String id) {
        Re21Icon[] values = (Re21Icon[]) DateTimeConverter.icons.getValue();
        for (Re21Icon item : values) {
            if (Intrinsics.areEqual(item.getIconId(), id)) {
                return item;
            }
        }
        return null;
    }
    
    public static final PendingAction findPendingAction(String value) {
        PendingAction[] values = (PendingAction[]) DateTimeConverter.pendingActions.getValue();
        for (PendingAction action : values) {
            if (Intrinsics.areEqual(action.getValue(), value)) {
                return action;
            }
        }
        return null;
    }
    
    /**
     * name() is never null, so a null or unknown name gives null; matching is case-sensitive.
     */
    public static final TransactionType findTransactionType(String name) {
        TransactionType[] values = (TransactionType[]) DateTimeConverter.transactionTypes.getValue();
        for (TransactionType iterType : values) {
            if (Intrinsics.areEqual(iterType.name(), name)) {
                return iterType;
            }
        }
        return null;
    }

    /** Amounts are stored as plain decimal text; null stays null. */
    public static final String bigDecimalToString(BigDecimal value) {
        // toPlainString avoids exponent form: a value of 1E+3 is stored as 1000.
        return value != null ? value.toPlainString() : null;
    }

    public static final BigDecimal stringToBigDecimal(String value) {
        // Text that is not a decimal number throws NumberFormatException; scale is kept, so 1.50
        // reads back with two decimal places.
        return value != null ? new BigDecimal(value) : null;
    }

    /** Goal status and saving frequency are stored by constant name; an unknown name gives null. */
    public static final GoalStatus findGoalStatus(String name) {
        for (GoalStatus status : (GoalStatus[]) DateTimeConverter.goalStatuses.getValue()) {
            // equals is called on the constant name, so a null name just fails to match.
            if (status.name().equals(name)) {
                return status;
            }
        }
        return null;
    }

    public static final SavingFrequency findSavingFrequency(String name) {
        for (SavingFrequency frequency : (SavingFrequency[]) DateTimeConverter.savingFrequencies.getValue()) {
            if (frequency.name().equals(name)) {
                return frequency;
            }
        }
        return null;
    }
}

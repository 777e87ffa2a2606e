/*
 * Declares the blacklist queries on top of LogDao. Each Object-returning method is a coroutine
 * call: it takes a Continuation and returns either its result or a suspension marker.
 * searchEntries is the exception and returns a LiveData instead.
 */
package app.whitelist;

import java.util.Collection;
import java.util.List;

import kotlin.coroutines.Continuation;
import androidx.lifecycle.LiveData;
import fr.vallavia.oblevio.database.models.BlockedNumber;
import fr.vallavia.oblevio.enums.NumberKind;
import app.log.dao.LogDao;
import kotlin.Unit;

public interface BlacklistDao extends LogDao {

	Object countExactNumber(String phoneNumber, Continuation<? super Integer> continuation);

	/**
	 * Counts rows whose stored number is a prefix of the given number, or occurs inside it,
	 * depending on the row's type.
	 */
	Object countMatches(String phoneNumber, Continuation<? super Integer> continuation);

	Object countPrefixNumber(String phoneNumber, Continuation<? super Integer> continuation);

	Object deleteByPhoneNumber(String phoneNumber, Continuation<? super Unit> continuation);

	Object findByNumbers(List<String> list, Continuation<? super List<BlockedNumber>> continuation);

	LiveData<List<BlockedNumber>> searchEntries(String text, NumberKind[] numberKinds);

	Object updateEntry(BlockedNumber blockedNumber, Continuation<? super Unit> continuation);

	/**
	 * Inserts every entry, skipping numbers already listed with the same kind; one id per entry, -1 for a
	 * skipped one.
	 */
	Object insertAll(Collection<? extends BlockedNumber> collection, Continuation<? super Long[]> continuation);
}

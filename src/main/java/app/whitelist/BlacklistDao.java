package app.whitelist;

import java.util.List;

import kotlin.coroutines.Continuation;
import app.db.QueryFlow;
import app.entity.BlockedNumber;
import app.kind.NumberKind;
import app.log.dao.LogDao;
import app.repository.ActivityImportBinding;
import app.repository.ExactCountContinuation;
import app.repository.MatchCountContinuation;
import app.repository.PrefixCountContinuation;
import app.repository.UpdateContinuation;

/**
 * Blacklist queries beyond the shared log operations; counts and writes complete through the given
 * continuation.
 */
public interface BlacklistDao extends LogDao {

	Object countExactNumber(String str, ExactCountContinuation continuation);

	Object countMatches(String str, MatchCountContinuation continuation);

	Object countPrefixNumber(String str, PrefixCountContinuation continuation);

	Object deleteByPhoneNumber(String str, Continuation continuation);

	/**
	 * Returns every stored row whose phone number equals one in the list.
	 */
	Object findByNumbers(List list, ActivityImportBinding activityImportBinding);

	/**
	 * Searches number and name by substring, limited to the given kinds.
	 */
	QueryFlow searchEntries(String str, NumberKind[] numberKindArr);

	Object updateEntry(BlockedNumber blockedNumber, UpdateContinuation continuation);
}

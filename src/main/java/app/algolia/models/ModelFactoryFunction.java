/*
 * Supplies one value on demand: invoke() reads the integer fixed at construction and returns the
 * result of a static no-argument method on one of the model classes from the Algolia client's
 * abtesting, analytics, composition and ingestion packages. Kind is final, so a given instance
 * always answers with the same method. Each kind from 0 to 29 maps to its own call, and two
 * neighbouring kinds share a class.
 */
package app.algolia.models;

import com.algolia.client.model.abtesting.EffectMetric;
import com.algolia.client.model.abtesting.Status;
import com.algolia.client.model.analytics.ClickPosition;
import com.algolia.client.model.analytics.Direction;
import com.algolia.client.model.analytics.Operator;
import com.algolia.client.model.analytics.OrderBy;
import com.algolia.client.model.analytics.TopSearchWithAnalytics;
import com.algolia.client.model.analytics.TopSearchWithRevenueAnalytics;
import com.algolia.client.model.analytics.TopSearchesResponse;
import com.algolia.client.model.analytics.TopSearchesResponseWithAnalytics;
import com.algolia.client.model.analytics.TopSearchesResponseWithRevenueAnalytics;
import com.algolia.client.model.composition.AroundRadiusAll;
import com.algolia.client.model.composition.MatchLevel;
import com.algolia.client.model.composition.SortRemainingBy;
import com.algolia.client.model.composition.SupportedLanguage;
import com.algolia.client.model.ingestion.Action;
import com.algolia.client.model.ingestion.ActionType;
import com.algolia.client.model.ingestion.AuthenticationSortKeys;
import com.algolia.client.model.ingestion.AuthenticationType;
import com.algolia.client.model.ingestion.BigQueryDataType;
import com.algolia.client.model.ingestion.DestinationSortKeys;
import com.algolia.client.model.ingestion.DestinationType;
import com.algolia.client.model.ingestion.DockerStreamsSyncMode;
import com.algolia.client.model.ingestion.EntityType;
import com.algolia.client.model.ingestion.EventSortKeys;
import com.algolia.client.model.ingestion.EventStatus;
import com.algolia.client.model.ingestion.EventType;
import com.algolia.client.model.ingestion.MappingFormatSchema;
import com.algolia.client.model.ingestion.MappingTypeCSV;

import kotlin.jvm.functions.Function0;

// Returns the value produced by one of the Algolia model factories, selected by kind.
public final class ModelFactoryFunction implements Function0 {
  /**
   * Chooses the branch in invoke(). It is not range-checked here, so any value outside 0 to 28
   * ends up in the last branch.
   */
  public final int kind;

  public ModelFactoryFunction(int kind) {
    this.kind = kind;
  }

  /**
   * Implements the raw Function0 contract, so callers receive a plain Object and must cast it to
   * whatever the selected static method returns.
   */
  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return EffectMetric.a();

      case 1:
        return Status.a();

      case 2:
        return ClickPosition.a();

      case 3:
        return Direction.a();

      case 4:
        return Operator.a();

      case 5:
        return OrderBy.a();

      case 6:
        return TopSearchWithAnalytics.a();

      case 7:
        // Kinds 7 and 8 both use TopSearchWithRevenueAnalytics but call different methods, b()
        // here and a() below, so swapping these two numbers changes the result.
        return TopSearchWithRevenueAnalytics.b();

      case 8:
        return TopSearchWithRevenueAnalytics.a();

      case 9:
        return TopSearchesResponse.a();

      case 10:
        return TopSearchesResponseWithAnalytics.a();

      case 11:
        return TopSearchesResponseWithRevenueAnalytics.a();

      case 12:
        return AroundRadiusAll.a();

      case 13:
        return MatchLevel.a();

      case 14:
        return SortRemainingBy.a();

      case 15:
        return SupportedLanguage.a();

      case 16:
        return Action.a();

      case 17:
        return ActionType.a();

      case 18:
        return AuthenticationSortKeys.a();

      case 19:
        return AuthenticationType.a();

      case 20:
        return BigQueryDataType.a();

      case 21:
        return DestinationSortKeys.a();

      case 22:
        return DestinationType.a();

      case 23:
        return DockerStreamsSyncMode.a();

      case 24:
        return EntityType.a();

      case 25:
        return EventSortKeys.a();

      case 26:
        return EventStatus.a();

      case 27:
        return EventType.a();

      case 28:
        return MappingFormatSchema.a();

      case 29:
      // Case 29 shares this branch with default, so kind 30 or -1, for example, also returns
      // MappingTypeCSV.a() instead of failing.
      default:
        return MappingTypeCSV.a();
    }
  }
}

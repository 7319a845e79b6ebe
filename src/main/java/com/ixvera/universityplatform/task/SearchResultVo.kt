/*
 * Pairs an optional service record with an optional demand for one search result row; viewType
 * defaults to 1.
 */
package com.ixvera.universityplatform.task

import com.ixvera.universityplatform.task.bean.DemandHelpData
import com.ixvera.universityplatform.task.bean.SearchServicesResultRecord

class SearchResultVo(var services: SearchServicesResultRecord?,
                     var demand: DemandHelpData?,
                     var viewType: Int = 1)

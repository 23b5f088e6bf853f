package com.alrotec.remote.di

import com.alrotec.domain.curatedlist.model.CuratedList
import com.alrotec.remote.curatedlist.mapper.RemoteCuratedListMapper
import com.alrotec.remote.curatedlist.model.RemoteCuratedList
import com.alrotec.remote.person.mapper.PageKeyedRemotePageMapper
import ud.a_2

internal object RemoteCuratedListPageMapperFactory : Function1<a_2,
    PageKeyedRemotePageMapper<RemoteCuratedList, CuratedList>> {
  /**
   * The argument is ignored, so every call returns a new PageKeyedRemotePageMapper wrapping its
   * own RemoteCuratedListMapper.
   */
  public override fun invoke(it: a_2):
      PageKeyedRemotePageMapper<RemoteCuratedList, CuratedList> = PageKeyedRemotePageMapper(
      RemoteCuratedListMapper(),
  )
}

package com.alrotec.remote.di

import com.alrotec.remote.article.mapper.RemoteArticleMapper
import ud.a_2

internal object RemoteArticleMapperFactory : Function1<a_2, RemoteArticleMapper> {
  /**
   * The argument is unused; each call returns a fresh RemoteArticleMapper.
   */
  public override fun invoke(it: a_2): RemoteArticleMapper = RemoteArticleMapper()
}
